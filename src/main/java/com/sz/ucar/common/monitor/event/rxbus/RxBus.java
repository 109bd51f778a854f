/*
 * Process-wide event bus: post pushes objects into one shared subject, and toObservable hands
 * subscribers only the objects of a requested class.
 */
package com.sz.ucar.common.monitor.event.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    private static class SingletonHolder {
        private static final RxBus instance = new RxBus();
    }

    private RxBus() {
    }

    public static RxBus getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Serialized so that post calls from several threads still reach subscribers one at a time.
     */
    private final Subject subject = PublishSubject.create().toSerialized();

    public void post(Object o) {
        subject.onNext(o);
    }

    public Observable toObservable(Class type) {
        return subject.ofType(type);
    }

}
