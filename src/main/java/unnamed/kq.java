package unnamed;

/**
 * {@link Disposable} under its obfuscated name.
 */
public interface kq extends Disposable {
}
