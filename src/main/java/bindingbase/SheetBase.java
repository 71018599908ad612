/*
 * Abstract base class for Kotlin lambdas that take no arguments; the 0 passed to Lambda is the
 * arity.
 */
package bindingbase;

import kotlin.jvm.internal.Lambda;

public abstract class SheetBase extends Lambda {

    protected SheetBase() {
        super(0);
    }

}
