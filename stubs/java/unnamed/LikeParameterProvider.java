package unnamed;

import android.os.Bundle;

import com.facebook.share.internal.LikeContent;

/**
 * Stands in for the Facebook SDK's LikeDialog parameter provider (Facebook sign-in, sharing and
 * app events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class LikeParameterProvider implements NativeDialogs.BundleProvider {

    public final LikeDialog.NativeHandler owner;
    public final LikeContent content;

    public LikeParameterProvider(LikeDialog.NativeHandler owner, LikeContent content) {
        this.owner = owner;
        this.content = content;
    }

    @Override
    public Bundle getParameters() {
        return LikeDialog.createParams(content);
    }

    @Override
    public Bundle getBundle() {
        return null;
    }
}
