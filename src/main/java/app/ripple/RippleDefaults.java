/*
 * Holds one shared DEFAULT_SPEC built from 15, 0 and SpecDefaults.DEFAULT.
 */
package app.ripple;

import app.anim.SpecDefaults;
import app.anim.UpdateChatState;

public abstract class RippleDefaults {
    public static final UpdateChatState DEFAULT_SPEC = new UpdateChatState(15, 0, SpecDefaults.DEFAULT);
}
