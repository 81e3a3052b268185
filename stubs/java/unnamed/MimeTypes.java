package unnamed;

import android.net.Uri;

import com.facebook.share.model.ShareMedia;

import java.util.UUID;

/**
 * Stands in for the Facebook SDK's ShareInternalUtility (Facebook sign-in, sharing and app events
 * are not rebuilt): only the members the fragments call, doing nothing.
 */
public class MimeTypes {

    public static String getExtension(String mimeType) {
        return null;
    }

    public static String getUriExtension(Uri uri) {
        return null;
    }

    public static MediaItem.MediaUri getAttachment(UUID callId, ShareMedia media) {
        return new MediaItem.MediaUri();
    }
}
