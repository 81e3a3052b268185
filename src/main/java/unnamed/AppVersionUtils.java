package unnamed;

import com.blankj.utilcode.util.AppUtils;

/**
 * The installed app's version, as the manifest declares it.
 */
public class AppVersionUtils {

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    public static int getVersionCode() {
        // Read from the installed package each time; nothing is cached here.
        return AppUtils.getAppVersionCode();
    }
}
