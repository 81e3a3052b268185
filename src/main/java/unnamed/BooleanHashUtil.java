/*
 * Hashes a primitive boolean by boxing it, so true gives 1231 and false gives 1237.
 */
package unnamed;

public class BooleanHashUtil {
	public static int hashOf(boolean value) {
		return Boolean.valueOf(value).hashCode();
	}
}
