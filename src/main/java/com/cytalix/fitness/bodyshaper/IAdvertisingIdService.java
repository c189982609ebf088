/*
 * Binder interface for the advertising-id service; every call can throw RemoteException because it
 * may cross processes.
 */
package com.cytalix.fitness.bodyshaper;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdvertisingIdService  extends IInterface {

  String getId() throws RemoteException;

  boolean isLimitAdTrackingEnabled() throws RemoteException;

  boolean updateAdTrackingLimit(boolean z) throws RemoteException;
}
