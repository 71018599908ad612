/*
 * Abstract base for Kotlin lambdas of arity zero, passed to Lambda's constructor.
 */
package app.base2;

public abstract class BaseC extends kotlin.jvm.internal.Lambda {
    protected BaseC() {
        super(0);
    }
}
