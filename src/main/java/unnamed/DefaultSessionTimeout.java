/*
 * Supplies a fixed timeout value of 60 through a static getter.
 */
package unnamed;

public class DefaultSessionTimeout {
    public static int getTimeout() {
        return 60;
    }
}
