/*
 * Binder base whose asBinder and onTransact both throw NoSuchMethodError, so any subclass that
 * does not override them fails on either call. It also holds a static ServiceRef field.
 */
package com.cytalix.fitness.bodyshaper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class StubBinder extends Binder implements IInterface {

  private static ServiceRef serviceRef;

  @Override
  public IBinder asBinder() {
    throw new NoSuchMethodError();
  }

  @Override
  public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
    throw new NoSuchMethodError();
  }
}
