package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.share.model.ShareContent;

import java.util.UUID;

/**
 * Stands in for the Facebook SDK's WebDialogParameters (Facebook sign-in, sharing and app events
 * are not rebuilt): only the members the fragments call, doing nothing.
 */
public class WebBundleBuilder {

    /**
     * Empty; WebDialogParameters fills it.
     */
    public static Bundle build(Context context, ShareContent content, boolean shouldFailOnDataError) {
        return new Bundle();
    }

    public static Bundle create(UUID callId, ShareContent content, boolean shouldFailOnDataError) {
        return new Bundle();
    }
}
