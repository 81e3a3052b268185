package unnamed;

import java.io.Serializable;

/**
 * Stands in for the Facebook SDK's AppEvent (Facebook sign-in, sharing and app events are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class AppEvent implements Serializable {

    public static final long serialVersionUID = 1L;
}
