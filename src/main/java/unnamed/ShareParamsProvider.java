/*
 * Supplies share dialog bundles for one call: getParameters uses the native builder and getBundle
 * uses the web builder, both fed the same call id, content and native-flow flag.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.share.model.ShareContent;

public class ShareParamsProvider implements NativeDialogs.BundleProvider {
    public final ShareContent shareContent;
    public final ShareParams appCall;
    public final ShareDialogController2.ShareDialogOwner owner;
    public final boolean useNativeFlow;

    public ShareParamsProvider(ShareDialogController2.ShareDialogOwner owner, ShareParams appCall, ShareContent content, boolean useNativeFlow) {
        this.owner = owner;
        this.appCall = appCall;
        this.shareContent = content;
        this.useNativeFlow = useNativeFlow;
    }

    @Override
    public Bundle getParameters() {
        // Each call builds a fresh bundle; nothing is cached between calls.
        return NativeBundleBuilder.create(appCall.getCallId(), shareContent, useNativeFlow);
    }

    @Override
    public Bundle getBundle() {
        return WebBundleBuilder.create(appCall.getCallId(), shareContent, useNativeFlow);
    }
}
