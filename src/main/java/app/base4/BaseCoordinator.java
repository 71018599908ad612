/*
 * Abstract base for zero-argument lambdas, passing arity 0 to Lambda.
 */
package app.base4;

import kotlin.jvm.internal.Lambda;

public abstract class BaseCoordinator extends Lambda {
  protected BaseCoordinator() {
    super(0);
  }
}
