/*
 * Turns a media URI record into a Bundle holding its "uri" string. When the MIME type maps to a
 * known extension, an "extension" entry is added; otherwise that key is left absent.
 */
package unnamed;

import android.os.Bundle;

public final class MediaInfoMapper implements MapperHelper.Mapper<AttachmentStore.MediaUri, Bundle> {

  @Override
  public Bundle apply(AttachmentStore.MediaUri mediaUri) {

    final Bundle mediaInfo = new Bundle();
    mediaInfo.putString("uri", mediaUri.getUri());

    final String mimeType = mediaUri.getMimeType();
    final String extension = MimeTypes.getExtension(mimeType);
    if (extension != null) {
      MapperHelper.putValue(mediaInfo, "extension", extension);
    }
    return mediaInfo;
  }
}
