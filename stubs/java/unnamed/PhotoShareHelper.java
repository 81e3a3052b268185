package unnamed;

/**
 * Stands in for the Facebook SDK's photo staging helper (Facebook sign-in, sharing and app events
 * are not rebuilt): only the members the fragments call, doing nothing.
 */
public class PhotoShareHelper {

    public static class StagingTask {

        public Exception[] errors = new Exception[0];

        public static Exception[] getErrors(StagingTask task) {
            return task.errors;
        }
    }
}
