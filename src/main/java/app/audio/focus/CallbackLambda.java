/*
 * DbUtil subclass that passes 0 to its superclass constructor and keeps the BaseBindingFragment it
 * was built with.
 */
package app.audio.focus;

import app.ui.binding2.BaseBindingFragment;
import app.ui.support2.DbUtil;

public final class CallbackLambda extends DbUtil {
    public final BaseBindingFragment callback;

    public CallbackLambda(BaseBindingFragment callback) {
        super(0);
        this.callback = callback;
    }
}
