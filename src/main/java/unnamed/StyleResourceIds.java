/*
 * Holds two style resource ids, both assigned in the static block, so neither is a compile-time
 * constant.
 */
package unnamed;

public final class StyleResourceIds {
  public static final int TransparentDialog;

  public static final int dialogWindowAnim;

  static {
    TransparentDialog = 2131755531;
    dialogWindowAnim = 2131755723;
  }
}
