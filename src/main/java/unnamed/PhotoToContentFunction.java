/*
 * Maps each SharePhoto to an attachment created under one fixed call id, so a list of photos
 * converted through MapperHelper belongs to the same call.
 */
package unnamed;

import com.facebook.share.model.SharePhoto;

import java.util.UUID;

public final class PhotoToContentFunction implements MapperHelper.Mapper<SharePhoto, AttachmentStore.Attachment> {
    public final UUID callId;

    public PhotoToContentFunction(UUID callId) {
        this.callId = callId;
    }

    @Override
    public AttachmentStore.Attachment apply(SharePhoto sharePhoto) {
        return ShareAttachmentUtils.createAttachment(callId, sharePhoto);
    }
}
