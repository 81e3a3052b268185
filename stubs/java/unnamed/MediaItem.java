package unnamed;

import android.net.Uri;

/**
 * Stands in for the Facebook SDK's NativeAppCallAttachmentStore.Attachment (Facebook sign-in,
 * sharing and app events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class MediaItem {

    public static class MediaUri {

        public String attachmentUrl;
        public Uri originalUri;

        public String getAttachmentUrl() {
            return attachmentUrl;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }
    }
}
