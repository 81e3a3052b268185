package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.share.internal.LikeContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Deprecated Like dialog whose native and web handlers never report that they can show.
 */
@Deprecated
public class LikeDialog extends DialogBase<LikeContent, Object> {


    /**
     * Indicates whether the native like dialog can be shown; always false.
     */
    @Deprecated
    public static boolean canShowNativeDialog() {
        return false;
    }

    /**
     * Indicates whether the web like dialog can be shown; always false.
     */
    @Deprecated
    public static boolean canShowWebDialog() {
        return false;
    }

    // Static constant read through a null-typed expression; nothing is dereferenced.
    public static final int requestCode = ((CallbackHelper.RequestCodeOffset) null).Like.toRequestCode();
    /**
     * Constructs a LikeDialog with an Activity.
     *
     * @param activity the Activity that is presenting this like Dialog.
     */
    @Deprecated
    public LikeDialog(final Activity activity) {
        super(activity, requestCode);
    }

    /**
     * Constructs a LikeDialog with a fragment wrapper.
     *
     * @param fragment the fragment wrapper that is presenting this like dialog.
     */
    @Deprecated
    public LikeDialog(final FragmentHolder fragment) {
        super(fragment, requestCode);
    }

    public static Bundle getParams(final LikeContent likeContent) {
        // Gives the same Bundle as createParams.
        return createParams(likeContent);
    }

    public static DialogFeatureType getFeature() {
        return getLikeFeature();
    }

    @Override
    public DialogAppCall createBaseAppCall() {
        // Each call builds a fresh app call tagged with this dialog's request code.
        return new DialogAppCall(getRequestCode());
    }

    @Override
    @Deprecated
    public void validateContent(LikeContent content) {
    }

    @Override
    public List<DialogBase<LikeContent, Object>.DialogModeHandler> getHandlers() {
        // Handlers are tried in list order, native first and then web. Both canShow methods return
        // false, so neither mode is ever chosen.
        List<DialogBase<LikeContent, Object>.DialogModeHandler> handlers =
                new ArrayList<DialogBase<LikeContent, Object>.DialogModeHandler>();
        handlers.add(new NativeHandler());
        handlers.add(new WebHandler());
        return handlers;
    }

    public static DialogFeatureType getLikeFeature() {
        return LikeFeature.LIKE_DIALOG;
    }

    public static Bundle createParams(LikeContent content) {
        Bundle params = new Bundle();

        // Only object_id and object_type are copied into the Bundle. A null content object throws
        // here before anything is stored.
        params.putString("object_id", content.getObjectId());
        params.putString("object_type", content.getObjectType());

        return params;
    }

    class NativeHandler extends DialogBase<LikeContent, Object>.DialogModeHandler {

        @Override
        public boolean canShow(final LikeContent unusedContent, final boolean isBestEffort) {
            // Always false, whatever the content or best-effort flag.
            return false;
        }

        @Override
        public DialogAppCall createAppCall(final LikeContent likeContent) {
            final DialogAppCall appCall = LikeDialog.this.createBaseAppCall();
            // The native call receives its parameters through a LikeParameterProvider instead of a
            // ready-made Bundle.
            NativeDialogs.setupNativeCall(
                    appCall,
                    new LikeParameterProvider(this, likeContent),
                    getFeature());
            return appCall;
        }
    }

    private class WebHandler extends DialogBase<LikeContent, Object>.DialogModeHandler {

        @Override
        public boolean canShow(final LikeContent unusedContent, final boolean isBestEffort) {
            // Always false, so the web fallback is never offered either.
            return false;
        }

        @Override
        public DialogAppCall createAppCall(final LikeContent likeContent) {
            final DialogAppCall appCall = LikeDialog.this.createBaseAppCall();
            NativeDialogs.setupWebFallbackCall(
                    appCall,
                    getParams(likeContent),
                    getFeature());
            return appCall;
        }
    }
}
