/*
 * Binder base that registers itself under the descriptor passed to its constructor and routes
 * incoming calls. Transaction codes above 0xffffff go to the framework's Binder handling first.
 * Lower codes must carry the matching interface token. Anything not already handled falls to
 * dispatchTransaction, which returns false unless overridden.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zab
    extends Binder
    implements IInterface
{
    public static zad zac_2 = null;

    public zab(String s)
    {
        attachInterface(this, s);
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        return false;
    }

    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        boolean flag;
        if (i > 0xffffff)
        {
            flag = super.onTransact(i, parcel, parcel1, j);
        } else
        {
            // Throws SecurityException when the caller's interface token differs from this
            // binder's descriptor.
            parcel.enforceInterface(getInterfaceDescriptor());
            flag = false;
        }
        if (flag)
        {
            return true;
        } else
        {
            return dispatchTransaction(i, parcel, parcel1, j);
        }
    }
}
