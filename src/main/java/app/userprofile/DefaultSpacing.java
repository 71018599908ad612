/*
 * A SpacingState built from one int, with a shared DEFAULT instance built from 24.
 */
package app.userprofile;

import app.userprofile.SpacingState;

public final class DefaultSpacing extends SpacingState {
    public static final DefaultSpacing DEFAULT = new DefaultSpacing(24);

    public DefaultSpacing(int i) {
        super(i);
    }
}
