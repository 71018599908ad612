/*
 * A DbUtil subtype that holds one enabled flag, set once at construction. The DbUtil constructor
 * receives 0.
 */
package app.toggle;

import app.ui.support2.DbUtil;

public final class ToggleOption extends DbUtil {
    public final boolean enabled;

    public ToggleOption(boolean enabled) {
        super(0);
        this.enabled = enabled;
    }
}
