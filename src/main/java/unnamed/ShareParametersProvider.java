/*
 * Supplies share-content bundles for native dialogs. Both methods build from the share params'
 * context, the content and the native flag. getParameters uses NativeBundleBuilder and getBundle
 * uses WebBundleBuilder.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.share.model.ShareContent;

public class ShareParametersProvider implements NativeDialogs.BundleProvider {
  /**
   * The native flag is passed unchanged to both bundle builders.
   */
  public final boolean isNative;
  public final ShareParams builder;
  public final ShareDialogController.ShareResultCallback owner;
  public final ShareContent content;

  public ShareParametersProvider(
      ShareDialogController.ShareResultCallback owner,
      ShareParams builder,
      ShareContent content,
      boolean isNative) {
    this.owner = owner;
    this.builder = builder;
    this.content = content;
    this.isNative = isNative;
  }

  @Override
  public Bundle getParameters() {
    return NativeBundleBuilder.build(builder.getContext(), content, isNative);
  }

  @Override
  public Bundle getBundle() {
    return WebBundleBuilder.build(builder.getContext(), content, isNative);
  }
}
