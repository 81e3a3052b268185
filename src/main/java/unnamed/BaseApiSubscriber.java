/*
 * Concrete subclass of AbstractSubscriber that adds no behaviour of its own.
 */
package unnamed;

public class BaseApiSubscriber extends AbstractSubscriber {
}
