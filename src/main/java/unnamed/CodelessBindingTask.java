/*
 * Runs after app settings load and fetches settings for the app id only when the config is present
 * with codeless events on and the SDK's codeless setup flag is true.
 */
package unnamed;

import com.facebook.FacebookSdk;

public final class CodelessBindingTask implements AppSettingsLoader.LoadCallback {

  public final AppEventConfig config;

  public final String appId;

  public CodelessBindingTask(AppEventConfig config, String appId) {
    this.config = config;
    this.appId = appId;
  }

  @Override
  public void onLoaded() {
    boolean isCodelessEnabled = false;
    if (config != null) {
      if (config.isCodelessEventsEnabled()) {
        isCodelessEnabled = true;
      }
    }
    final boolean sdkEnabled = FacebookSdk.getCodelessSetupEnabled();
    // A null config counts as disabled, so nothing is fetched.
    if (!isCodelessEnabled || !sdkEnabled) {
      return;
    }
    ActivityLifecycleTracker.fetchAppSettings(appId);
  }
}
