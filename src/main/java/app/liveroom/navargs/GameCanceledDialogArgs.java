/*
 * Holds one required "message" string for the game-canceled dialog action and exposes it as a
 * typed getter, as a Bundle built by b() under the same key, and alongside the action id returned
 * by a(). Equality, hashing and toString all read the value back out of the shared arguments map.
 */
package app.liveroom.navargs;

import io.garbebex.app.R;

import android.os.Bundle;

import java.util.HashMap;

import helpers.HashCombiner;

public final class GameCanceledDialogArgs implements M3.s_2 {
    /**
     * Keyed by the same strings that b() writes into the Bundle, so renaming a key here must be
     * matched there.
     */
    public final HashMap arguments = new HashMap();

    public GameCanceledDialogArgs(String message) {
        // Rejecting null here means "message" is present right after construction, so the
        // containsKey checks in b() and equals are true unless the public map is changed later.
        if (message != null) {
            this.arguments.put("message", message);
            return;
        }
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
    }

    public final String getMessage() {
        return (String) this.arguments.get("message");
    }

    @Override
    public final Bundle b() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("message")) {
            __result.putString("message", (String) this.arguments.get("message"));
        }
        return __result;
    }

    @Override
    public final int a() {
        return R.id.openGameCanceledDialog;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GameCanceledDialogArgs that = (GameCanceledDialogArgs) object;
        if (this.arguments.containsKey("message") != that.arguments.containsKey("message")) {
            return false;
        }
        if (getMessage() != null) {
            if (getMessage().equals(that.getMessage())) {
                return z;
            }
        }else if (that.getMessage() == null) {
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        return HashCombiner.combine(31, getMessage() != null ? getMessage().hashCode() : 0, 31, a());
    }

    @Override
    public final String toString() {
        return "OpenGameCanceledDialog(actionId=" + a() + "){message=" + getMessage() + "}";
    }
}
