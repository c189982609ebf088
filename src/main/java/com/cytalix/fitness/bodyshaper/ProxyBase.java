/*
 * Base for binder client proxies: newRequestParcel starts a request with the interface token, and
 * transactAndRead sends it and returns the reply. The request is recycled in the finally block.
 * The reply is recycled only when a runtime exception is thrown; otherwise the caller owns it and
 * must recycle it.
 */
package com.cytalix.fitness.bodyshaper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ProxyBase implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  protected ProxyBase(IBinder iBinder, String str) {
    this.remote = iBinder;
    this.descriptor = str;
  }

  protected final Parcel transactAndRead(int i, Parcel parcel) throws RemoteException {
    Parcel obtain = Parcel.obtain();
    try {
      this.remote.transact(i, parcel, obtain, 0);
      // Rethrows an exception the remote side wrote into the reply, so a failed remote call
      // surfaces here instead of returning a reply.
      obtain.readException();
      return obtain;
    } catch (RuntimeException e) {
      obtain.recycle();
      throw e;
    } finally {
      parcel.recycle();
    }
  }

  @Override
  public IBinder asBinder() {
    return this.remote;
  }

  protected final Parcel newRequestParcel() {
    Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken(this.descriptor);
    return obtain;
  }
}
