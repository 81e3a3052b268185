package unnamed;

import android.os.Handler;
import android.os.Message;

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
                MessengerUtils.ServerService.a(service).put(msg.arg1, msg.replyTo);
                break;
            // unregister the client
            case 1:
                MessengerUtils.ServerService.a(service).remove(msg.arg1);
                break;
            // pass the message on
            case 2:
                // Both calls receive the same message, in this order.
                MessengerUtils.ServerService.a(service, msg);
                MessengerUtils.ServerService.b(service, msg);
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
