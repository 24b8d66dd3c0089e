package com.qy.zuoyifu.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 描述：事件总线. Screens post event.* objects and subscribe by event class; a subscriber only
 * receives events posted after it subscribed.
 */
public class Rxbus {

    private static volatile Rxbus defaultInstance;

    /**
     * Serialized, so posts from several threads reach subscribers one at a time.
     */
    private final Subject<Object, Object> bus;

    private Rxbus() {
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public static Rxbus getDefault() {
        if (defaultInstance == null) {
            synchronized (Rxbus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Rxbus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Events of the given class (or a subclass), cast to it.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
