package com.qy.zuoyifu.utils;

import rx.Subscriber;

/**
 * Subscriber for Rxbus events. An exception thrown by onEvent is logged and swallowed, so one bad
 * event does not end the subscription and later events still arrive.
 */
public abstract class RxBusSubscriber<T> extends Subscriber<T> {

    @Override
    public void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    protected abstract void onEvent(T t);
}
