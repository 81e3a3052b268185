package unnamed;

/**
 * Callback reporting whether a toggle is open and whether it sits in a safe area.
 */
public interface ToggleStateListener {
    void onStateChanged(boolean isToggleOpened, boolean isSafeArea);
}
