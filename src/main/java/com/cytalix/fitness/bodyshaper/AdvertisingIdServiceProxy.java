/*
 * Client side of the advertising-id binder interface. Each method starts a request with the
 * interface token through newRequestParcel and sends it with a fixed transaction code through
 * transactAndRead. It then reads one value from the reply and recycles that reply. transactAndRead
 * already recycles the request, so the methods here recycle only the reply.
 */
package com.cytalix.fitness.bodyshaper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends ProxyBase implements IAdvertisingIdService {
  AdvertisingIdServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
  }

  @Override
  public final String getId() throws RemoteException {
    Parcel obtain = newRequestParcel();
    // Transaction codes 1, 2 and 6 must match the codes the remote service dispatches on.
    Parcel transactAndRead = transactAndRead(1, obtain);
    String readString = transactAndRead.readString();
    transactAndRead.recycle();
    return readString;
  }

  @Override
  public final boolean updateAdTrackingLimit(boolean z) throws RemoteException {
    Parcel obtain = newRequestParcel();
    ParcelUtils.writeBoolean(obtain, z);
    // obtain now refers to the reply; the request parcel was recycled inside transactAndRead.
    obtain = transactAndRead(2, obtain);
    boolean a = ParcelUtils.readBoolean(obtain);
    obtain.recycle();
    return a;
  }

  @Override
  public final boolean isLimitAdTrackingEnabled() throws RemoteException {
    Parcel obtain = newRequestParcel();
    Parcel transactAndRead = transactAndRead(6, obtain);
    boolean a = ParcelUtils.readBoolean(transactAndRead);
    transactAndRead.recycle();
    return a;
  }
}
