/*
 * A Callable whose call is redeclared without a throws clause, so callers need not handle checked
 * exceptions.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface ResultCallable<T> extends Callable<T> {

  @Override
  T call();
}
