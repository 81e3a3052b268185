package unnamed;

import com.facebook.share.model.SharePhoto;

import java.util.UUID;

/**
 * Stands in for the Facebook SDK's ShareInternalUtility (Facebook sign-in, sharing and app events
 * are not rebuilt): only the members the fragments call, doing nothing.
 */
public class ShareAttachmentUtils {

    public static AttachmentStore.Attachment createAttachment(UUID callId, SharePhoto photo) {
        return new AttachmentStore.Attachment();
    }
}
