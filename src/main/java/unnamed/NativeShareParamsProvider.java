/*
 * Supplies share bundles for one share call. Both methods pass the same call id, content and
 * best-effort flag; getParameters uses the native bundle builder, while buildBundle uses the web
 * bundle builder.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.share.model.ShareContent;

// Возвращает параметры для шаринга контента.
public class NativeShareParamsProvider implements DialogParamsHelper.BundleProvider {
    public final ShareDialogController2.NativeShareHandler owner;
    public final ShareParams session;
    public final ShareContent content;
    public final boolean isBestEffort;

    public NativeShareParamsProvider(
            ShareDialogController2.NativeShareHandler owner,
            ShareParams sessionWrapper,
            ShareContent shareContent,
            boolean isBestEffort
    ) {
        this.owner = owner;
        this.session = sessionWrapper;
        this.content = shareContent;
        this.isBestEffort = isBestEffort;
    }

    @Override
    public Bundle getParameters() {
        return NativeBundleBuilder.create(
                session.getCallId(),
                content,
                isBestEffort
        );
    }

    @Override
    public Bundle buildBundle() {
        return WebBundleBuilder.create(
                session.getCallId(),
                content,
                isBestEffort
        );
    }
}
