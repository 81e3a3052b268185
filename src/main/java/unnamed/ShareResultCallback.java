/*
 * Declares nothing beyond ShareCallback and reuses its two type parameters as a named subtype.
 */
package unnamed;

import com.facebook.share.model.ShareModel;

public interface ShareResultCallback<P extends ShareModel, E extends ShareResultCallback>
        extends ShareCallback<P, E>
{
}
