/*
 * Serializable holder for a single long that can be changed in place.
 */
package unnamed;

import java.io.Serializable;

public final class MutableLong implements Serializable {
	/** Backing field. */
	public long value;
	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
