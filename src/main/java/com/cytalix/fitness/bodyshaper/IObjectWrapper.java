/*
 * Binder interface for passing an object as an opaque handle. Stub is the local side, and
 * asInterface returns a local implementation unchanged or wraps a remote binder in Proxy. Proxy
 * adds nothing beyond asBinder from ProxyBase.
 */
package com.cytalix.fitness.bodyshaper;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
  public static class Stub extends BinderStubBase implements IObjectWrapper {

    public Stub() {
      // asInterface and Proxy use this same descriptor string, and queryLocalInterface looks up
      // the local interface by it.
      super("com.google.android.gms.dynamic.IObjectWrapper");
    }

    public static IObjectWrapper asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
      IInterface queryLocalInterface = obj.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
      if (queryLocalInterface instanceof IObjectWrapper) {
        return (IObjectWrapper) queryLocalInterface;
      }
      return new Stub.Proxy(obj);
    }
    public static class Proxy extends ProxyBase implements IObjectWrapper {
      Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
      }
    }
  }

}
