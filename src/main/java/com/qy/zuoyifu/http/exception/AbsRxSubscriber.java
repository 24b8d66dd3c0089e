/*
 * Base RxJava subscriber that logs any error, turns it into an ApiException through
 * ExceptionEngine and hands that to onRxError; completion does nothing.
 */
package com.qy.zuoyifu.http.exception;

import com.socks.library.KLog;

import rx.Subscriber;

public abstract class AbsRxSubscriber<T> extends Subscriber<T> {

    @Override
    public void onError(Throwable e) {
        KLog.e(e);
        e.printStackTrace();
        onRxError(ExceptionEngine.handleException(e));
    }


    @Override
    public void onCompleted() {
    }

    protected abstract void onRxError(ApiException ex);
}
