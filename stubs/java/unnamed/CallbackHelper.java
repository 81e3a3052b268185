package unnamed;

/**
 * Stands in for the Facebook SDK's CallbackManagerImpl (Facebook sign-in, sharing and app events
 * are not rebuilt): only the members the fragments call, doing nothing.
 */
public class CallbackHelper {

    public enum RequestCodeOffset {
        Like;

        public int toRequestCode() {
            return 0xface + ordinal();
        }
    }
}
