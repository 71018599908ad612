/*
 * DbUtil subclass passing 0 upward. INSTANCE is one eagerly created shared object, but the public
 * constructor also allows more.
 */
package app.audio.focus;

import app.ui.support2.DbUtil;

public final class ZeroArgLambdaSingleton extends DbUtil {
    public static final ZeroArgLambdaSingleton INSTANCE = new ZeroArgLambdaSingleton();

    public ZeroArgLambdaSingleton() {
        super(0);
    }
}
