package unnamed;

/**
 * Stands in for the Facebook SDK's UserSettingsManager (Facebook sign-in, sharing and app events
 * are not rebuilt): only the members the fragments call, doing nothing.
 */
public class AppSettingsManager {

    public static final Setting enabledSetting = new Setting();
    public static final Setting autoEventSetupSetting = new Setting();

    public static Setting getEnabledSetting() {
        return enabledSetting;
    }

    public static Setting getAutoEventSetupSetting() {
        return autoEventSetupSetting;
    }

    public static void saveSetting(Setting setting) {
    }

    public static class Setting {

        public boolean value;
        public long lastTimestamp;

        public boolean isEnabled() {
            return value;
        }
    }
}
