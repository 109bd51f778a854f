/*
 * Rx Observable of clicks on one View. Subscribing checks for the main thread, then installs a
 * click listener that emits a single marker value per click, and disposing removes that listener.
 */
package com.ixratia.usedcar.base.utils;

import android.os.Looper;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.disposables.Disposables;

final class ViewClickObservable extends Observable<Object> {
    private final View view;

    ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Off the main thread the observer still gets a Disposable before onError, because the Rx
        // protocol requires onSubscribe first.
        if (!checkMainThread(observer)) {
            return;
        }

        ClickDisposable disposable = new ClickDisposable(view, observer);
        // onSubscribe comes before the listener is installed, so the observer holds the disposable
        // before any click can arrive. Setting the listener replaces any earlier one on the view.
        observer.onSubscribe(disposable);
        view.setOnClickListener(disposable);
    }

    static final class ClickDisposable extends MainThreadDisposable implements View.OnClickListener {
        private final View view;
        private final Observer<? super Object> observer;

        ClickDisposable(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            this.view.setOnClickListener(null);
        }

        @Override
        public void onClick(View v) {
            // Clicks that arrive after disposal are dropped.
            if (!this.isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }
    }

    enum Notification {
        INSTANCE;
    }

    private static boolean checkMainThread(Observer<?> observer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.empty());
            observer.onError(new IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }
}
