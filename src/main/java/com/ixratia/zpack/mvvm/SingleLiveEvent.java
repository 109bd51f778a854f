/*
 * A LiveData gated by one shared pending flag: setValue raises the flag, and the first wrapped
 * observer that sees the value lowers it.
 */
package com.ixratia.zpack.mvvm;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只通知一次的LiveData：每次设置的值只分发给观察者一次，界面重建后不会重复收到旧事件
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // compareAndSet lets exactly one observer take each value; with two observers only
                // the first one notified receives it, and an observer that subscribes again later
                // gets nothing because the flag is already clear.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // The flag is raised before dispatch, because super.setValue calls the wrapped observers
        // synchronously.
        pending.set(true);
        super.setValue(t);
    }

    /**
     * 无数据的事件
     */
    @MainThread
    public void call() {
        // call() delivers null, so observers of a call() event must not read the value.
        setValue(null);
    }
}
