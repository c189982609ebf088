package com.cytalix.fitness.bodyshaper;

import rx.Subscriber;

/**
 * An rx Subscriber whose completion callback is onComplete().
 */
public abstract class BaseObserver<T> extends Subscriber<T> {
    public abstract void onComplete();

    @Override
    public void onCompleted() {
        onComplete();
    }
}
