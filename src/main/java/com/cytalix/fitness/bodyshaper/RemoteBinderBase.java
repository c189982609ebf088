/*
 * Same request and reply handling as ProxyBase, plus transactOneway for calls that return nothing.
 * transactOneway sends the request, checks the reply for a remote exception and recycles both
 * parcels. Callers of transactAndRead own the returned reply and must recycle it, while the
 * request passed in is recycled by both send methods.
 */
package com.cytalix.fitness.bodyshaper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderBase implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  protected RemoteBinderBase(IBinder iBinder, String str) {
    this.remote = iBinder;
    this.descriptor = str;
  }

  protected final Parcel newRequestParcel() {
    Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken(this.descriptor);
    return obtain;
  }

  protected final Parcel transactAndRead(int i, Parcel parcel) throws RemoteException {
    Parcel obtain = Parcel.obtain();
    try {
      this.remote.transact(i, parcel, obtain, 0);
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

  protected final void transactOneway(int i, Parcel parcel) throws RemoteException {
    Parcel obtain = Parcel.obtain();
    try {
      // Flag 0 makes this a blocking call, so a reply exists and readException can report a remote
      // error.
      this.remote.transact(i, parcel, obtain, 0);
      obtain.readException();
    } finally {
      parcel.recycle();
      obtain.recycle();
    }
  }
}
