/*
 * A deprecated platform dialog that shares one object by id. The constructor passes fixed numeric
 * codes and the application id to PlatformDialog, and addParameters puts the id into the request
 * bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

@Deprecated
public final class ObjectShareDialog extends PlatformDialog {
  public String objectId;

  public ObjectShareDialog(Context context, String applicationId, String objectId) {
    super(
        context,
        65542,
        65543,
        20141001,
        applicationId);
    this.objectId = objectId;
  }

  @Override
  public void addParameters(Bundle data) {
    data.putString("com.facebook.platform.extra.OBJECT_ID", objectId);
  }
}
