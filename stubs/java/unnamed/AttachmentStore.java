package unnamed;

/**
 * Stands in for the Facebook SDK's NativeAppCallAttachmentStore (Facebook sign-in, sharing and app
 * events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class AttachmentStore {

    public static class Attachment {
    }

    public static class MediaUri {

        public String uri;
        public String mimeType;

        public String getUri() {
            return uri;
        }

        public String getMimeType() {
            return mimeType;
        }
    }
}
