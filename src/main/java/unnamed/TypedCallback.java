/*
 * Declares nothing beyond Subscriber<T> and serves as a named subtype of it.
 */
package unnamed;

public interface TypedCallback<T> extends Subscriber<T> {
}
