/*
 * Callback interface with one method that is handed a boolean result.
 */
package unnamed;

public interface BooleanCallback {

    void onResult(boolean result);
}
