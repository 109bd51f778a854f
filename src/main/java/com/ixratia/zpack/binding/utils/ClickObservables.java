/*
 * Turns the clicks on one view into an RxJava Observable.
 */
package com.ixratia.zpack.binding.utils;

import android.view.View;

import io.reactivex.Observable;

/**
 * 把View的点击转成Observable，便于节流
 */
public final class ClickObservables {

    private ClickObservables() {
    }

    /**
     * 每次点击发出一个事件；取消订阅时移除点击监听
     */
    public static Observable<Object> clicks(final View view) {
        return Observable.create(emitter -> {
            // Subscribing replaces any click listener already on the view, and disposal sets it to
            // null, so only one subscription per view receives clicks at a time.
            view.setOnClickListener(v -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(v);
                }
            });
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
