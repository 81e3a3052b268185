package unnamed;

/**
 * Declares no members; it only supplies a Callback instance.
 */
public final class NoOpCallback implements CallbackSource.Callback {
	// no operation defined
}
