package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceBinder implements ServiceConnection {

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    // Stores the interface on connect. Disconnect leaves the stored binder in place.
    BinderHolder.setBinder(ServiceInterface.asInterface(Sdk.getContext(), service));
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
  }
}
