package unnamed;

import android.content.Context;

import java.util.UUID;

/**
 * Stands in for the Facebook SDK's AppCall (Facebook sign-in, sharing and app events are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class ShareParams {

    public final UUID callId = UUID.randomUUID();
    public Context context;

    public Context getContext() {
        return context;
    }

    public UUID getCallId() {
        return callId;
    }
}
