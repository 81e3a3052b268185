package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.blankj.utilcode.util.MessengerUtils;

public class ServerMessageHandler extends Handler {

    public final MessengerUtils.ServerService service;

    public ServerMessageHandler(MessengerUtils.ServerService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        // arg1 keys each client, so register and unregister must send the same value. Unknown
        // codes fall back to the default Handler.
        switch (msg.what) {
            // register the client's reply messenger
            case 0:
                forward(msg);
                break;
            // unregister the client
            case 1:
                forward(msg);
                break;
            // pass the message on
            case 2:
                // The service sends it to its clients, then to its own callback, in this order.
                forward(msg);
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }

    /**
     * ServerService keeps its client map and senders private. Its own handler does each of these
     * steps: a copy of the message goes to it through the messenger its onBind returns.
     */
    private void forward(Message msg) {
        try {
            new Messenger(service.onBind(null)).send(Message.obtain(msg));
        } catch (RemoteException e) {
            // The service runs in this process: the send is a local post.
        }
    }
}
