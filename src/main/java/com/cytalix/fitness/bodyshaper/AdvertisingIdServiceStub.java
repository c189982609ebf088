/*
 * Turns a raw IBinder into an IAdvertisingIdService. A null binder gives null, and a binder whose
 * local interface already implements the type is returned as is. Any other binder is wrapped in an
 * AdvertisingIdServiceProxy.
 */
package com.cytalix.fitness.bodyshaper;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends StubBinder implements IAdvertisingIdService {
  public static IAdvertisingIdService asInterface(IBinder iBinder) {
    IInterface queryLocalInterface;
    if (iBinder == null) {
      return null;
    }
    queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");

    if (queryLocalInterface instanceof IAdvertisingIdService) {
      return (IAdvertisingIdService) queryLocalInterface;
    }
    return new AdvertisingIdServiceProxy(iBinder);
  }
}
