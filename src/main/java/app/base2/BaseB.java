/*
 * Abstract base for Kotlin lambdas whose constructor fixes arity at zero.
 */
package app.base2;

public abstract class BaseB extends kotlin.jvm.internal.Lambda {
    protected BaseB() {
        super(0);
    }
}
