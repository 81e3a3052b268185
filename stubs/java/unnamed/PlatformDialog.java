package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Stands in for the Facebook SDK's PlatformServiceClient (Facebook sign-in, sharing and app events
 * are not rebuilt): only the members the fragments call, doing nothing.
 */
public abstract class PlatformDialog {

    public final Context context;
    public final String applicationId;

    public PlatformDialog(Context context, int requestMessage, int replyMessage, int protocolVersion,
            String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    public abstract void addParameters(Bundle data);

    public interface OnCompleteListener {

        void onCompleted(Bundle result);
    }
}
