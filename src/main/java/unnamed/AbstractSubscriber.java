package unnamed;

/**
 * Base of BaseApiSubscriber; it adds nothing.
 */
public abstract class AbstractSubscriber {
}
