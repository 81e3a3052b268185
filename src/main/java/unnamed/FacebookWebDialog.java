/*
 * Platform dialog that passes fixed numeric codes and the application id to its superclass and
 * adds no parameters of its own.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class FacebookWebDialog extends PlatformDialog {
    public FacebookWebDialog(Context context, String applicationId) {
        super(context, 65536, 65537, 20121101, applicationId);
    }

    @Override
    public void addParameters(Bundle parameters) {
    }
}
