/*
 * Holds bar and screen facts; each setter only stores its argument in the like-named public field,
 * computing or checking nothing.
 */
package unnamed;

/**
 * Stands in for ImmersionBar's BarProperties, whose setters are not public in 3.2.2.
 */
public class BarInfo {

    public boolean portrait;
    public boolean landscapeLeft;
    public boolean landscapeRight;
    public boolean notchScreen;
    public boolean navigationBar;
    public int statusBarHeight;
    public int navigationBarHeight;
    public int navigationBarWidth;
    public int notchHeight;
    public int actionBarHeight;

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public void setLandscapeLeft(boolean landscapeLeft) {
        this.landscapeLeft = landscapeLeft;
    }

    public void setLandscapeRight(boolean landscapeRight) {
        this.landscapeRight = landscapeRight;
    }

    public void setNotchScreen(boolean notchScreen) {
        this.notchScreen = notchScreen;
    }

    public void setNavigationBar(boolean navigationBar) {
        this.navigationBar = navigationBar;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }

    public void setNavigationBarWidth(int navigationBarWidth) {
        this.navigationBarWidth = navigationBarWidth;
    }

    public void setNotchHeight(int notchHeight) {
        this.notchHeight = notchHeight;
    }

    public void setActionBarHeight(int actionBarHeight) {
        this.actionBarHeight = actionBarHeight;
    }
}
