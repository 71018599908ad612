/*
 * DbUtil subclass with no state of its own, passing 0 upward.
 */
package app.audio.focus;

import app.ui.support2.DbUtil;

public final class ZeroArgLambda extends DbUtil {
    public ZeroArgLambda() {
        super(0);
    }
}
