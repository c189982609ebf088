package com.cytalix.fitness.bodyshaper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for Play services' internal AIDL stub base: a local binder that answers
 * queryLocalInterface for its descriptor with itself.
 */
public class BinderStubBase extends Binder implements IInterface {
    protected BinderStubBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
