package unnamed;

import android.os.Bundle;

/**
 * Stands in for the Facebook SDK's LikeActionController request wrapper (Facebook sign-in, sharing
 * and app events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class LikeBinder {

    public LikeManager manager;
    public Bundle likeData;
}
