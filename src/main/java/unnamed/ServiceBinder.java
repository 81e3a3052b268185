/*
 * Service connection that, once the service binds, wraps the binder through
 * ServiceInterface.asInterface with the SDK application context and stores the result in
 * BinderHolder. Disconnection is ignored.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.facebook.FacebookSdk;

public final class ServiceBinder implements ServiceConnection {

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    BinderHolder.setBinder(ServiceInterface.asInterface(FacebookSdk.getApplicationContext(), service));
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
  }
}
