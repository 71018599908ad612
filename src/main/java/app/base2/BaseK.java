/*
 * Abstract base for Kotlin lambdas of arity zero, passed to Lambda's constructor.
 */
package app.base2;

public abstract class BaseK extends kotlin.jvm.internal.Lambda {
    protected BaseK() {
        super(0);
    }
}
