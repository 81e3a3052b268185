/*
 * Callback receiving a boolean state change together with an int value.
 */
package unnamed;

public interface ValueChangeListener {

  void onStateChanged(boolean s, int sid);
}
