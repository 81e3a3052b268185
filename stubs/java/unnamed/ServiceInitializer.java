package unnamed;

/**
 * Stands in for the Facebook SDK's ProfileManager (Facebook sign-in, sharing and app events are
 * not rebuilt): only the members the fragments call, doing nothing.
 */
public class ServiceInitializer {

    public static final ServiceInitializer instance = new ServiceInitializer();

    public static ServiceInitializer getInstance() {
        return instance;
    }

    /**
     * Loads nothing, unlike ProfileManager.
     */
    public void init() {
    }
}
