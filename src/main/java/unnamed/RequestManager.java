package unnamed;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * The status-bar set-up each screen applies in onCreate, over the served ImmersionBar: of() takes
 * the screen's bar, setup() keeps the content below the status bar, setEnabled(true) gives the bar
 * dark icons (the screens' bars are light), apply() puts it in force.
 */
public class RequestManager {
    public final ImmersionBar immersionBar;

    public RequestManager(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }

    public static RequestManager of(Activity activity) {
        // Each call makes a new wrapper, so setup and setEnabled must be called on it before
        // apply.
        return new RequestManager(ImmersionBar.with(activity));
    }

    public void setup() {
        immersionBar.fitsSystemWindows(true);
    }

    /**
     * Despite the name, this only sets the status bar icon colour; false gives light icons.
     */
    public void setEnabled(boolean darkFont) {
        immersionBar.statusBarDarkFont(darkFont);
    }

    public void apply() {
        immersionBar.init();
    }
}
