/*
 * Abstract base for Kotlin lambdas whose constructor fixes arity at zero.
 */
package app.base2;

public abstract class BaseD extends kotlin.jvm.internal.Lambda {
    protected BaseD() {
        super(0);
    }
}
