/*
 * Turns one ShareMedia item into a Bundle holding its type name, its attachment URL and, when
 * known, its file extension. The attachment created for the item is added to the caller's list, so
 * that list grows by one entry per apply call, even for a repeated item.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.share.model.ShareMedia;

import java.util.List;
import java.util.UUID;

public final class ShareMediaBundleMapper implements MapperHelper.Mapper<ShareMedia, Bundle> {
    public final UUID callId;
    public final List attachments;

    public ShareMediaBundleMapper(UUID callId, List attachments) {
        this.callId = callId;
        this.attachments = attachments;
    }

    @Override
    public Bundle apply(ShareMedia item) {
        MediaItem.MediaUri attachment = MimeTypes.getAttachment(this.callId, item);
        this.attachments.add(attachment);
        Bundle mediaInfo = new Bundle();
        mediaInfo.putString("type", item.getMediaType().name());
        mediaInfo.putString("uri", attachment.getAttachmentUrl());
        String extension = MimeTypes.getUriExtension(attachment.getOriginalUri());
        // A null extension leaves the key out entirely, while a non-null one is stored through
        // putNonEmptyString.
        if (extension != null) {
            MapperHelper.putNonEmptyString(mediaInfo, "extension", extension);
        }

        return mediaInfo;
    }
}
