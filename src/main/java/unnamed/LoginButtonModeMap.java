/*
 * Table from LoginButton.ToolTipMode ordinals to case numbers 1 to 3. Each entry sits in its own
 * try, so a mode missing at runtime leaves its slot 0 instead of failing class loading.
 */
package unnamed;

import com.facebook.login.widget.LoginButton;

public class LoginButtonModeMap {
  public static final int[] $SwitchMap$com$facebook$login$widget$LoginButton$ToolTipMode =
      new int[LoginButton.ToolTipMode.values().length];

  static {
    try {
      $SwitchMap$com$facebook$login$widget$LoginButton$ToolTipMode[LoginButton.ToolTipMode.AUTOMATIC.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$facebook$login$widget$LoginButton$ToolTipMode[LoginButton.ToolTipMode.DISPLAY_ALWAYS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$facebook$login$widget$LoginButton$ToolTipMode[LoginButton.ToolTipMode.NEVER_DISPLAY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
