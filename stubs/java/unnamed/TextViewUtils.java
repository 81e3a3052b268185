package unnamed;

import android.widget.TextView;

/**
 * Stands in for the Facebook SDK's ViewHierarchy.getTextOfView (Facebook sign-in, sharing and app
 * events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class TextViewUtils {

    public static String getText(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }
}
