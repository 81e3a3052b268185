package unnamed;

/**
 * Stands in for the Facebook SDK's codeless settings fetch (Facebook sign-in, sharing and app
 * events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class SettingsFetchTask implements Runnable {

    public final String applicationId;

    public SettingsFetchTask(String applicationId) {
        this.applicationId = applicationId;
    }

    @Override
    public void run() {
    }
}
