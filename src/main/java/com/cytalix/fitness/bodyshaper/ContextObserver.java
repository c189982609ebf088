/*
 * Observer subclass for values of type T whose start, next, error and completion callbacks all
 * have empty bodies.
 */
package com.cytalix.fitness.bodyshaper;

import android.content.Context;

public class ContextObserver<T> extends BaseObserver<T> {
    Context context;

    @Override
    public void onStart() {

    }

    @Override
    public void onNext(T s) {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }
}
