/*
 * Wraps one required GameLeaderboard for the two-player leaderboard action and writes it into a
 * Bundle under "leaderboard". How it is written depends on the declared GameLeaderboard type:
 * Parcelable if it implements that, otherwise Serializable. If it implements neither, b() throws
 * UnsupportedOperationException when called, not at construction. equals and hashCode read the
 * same map value through getLeaderboard.
 */
package app.liveroom.navargs;

import io.garbebex.app.R;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.game.GameLeaderboard;

import java.io.Serializable;
import java.util.HashMap;

import helpers.HashCombiner;

public final class GameLeaderboard2PlayersArgs implements M3.s_2 {
    public final HashMap arguments = new HashMap();

    public GameLeaderboard2PlayersArgs(GameLeaderboard leaderboard) {
        // Null is refused here, so the null branches in b() and equals are reached only if the
        // public map is edited after construction.
        if (leaderboard != null) {
            this.arguments.put("leaderboard", leaderboard);
            return;
        }
        throw new IllegalArgumentException("Argument \"leaderboard\" is marked as non-null but was passed a null value.");
    }

    public final GameLeaderboard getLeaderboard() {
        return (GameLeaderboard) this.arguments.get("leaderboard");
    }

    @Override
    public final Bundle b() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("leaderboard")) {
            GameLeaderboard leaderboard = (GameLeaderboard) this.arguments.get("leaderboard");
            // Because the condition checks the class object, a GameLeaderboard type that is
            // neither Parcelable nor Serializable makes every b() call fail, even though
            // construction succeeded.
            if (Parcelable.class.isAssignableFrom(GameLeaderboard.class) || leaderboard == null) {
                __result.putParcelable("leaderboard", (Parcelable) Parcelable.class.cast(leaderboard));
            } else if (Serializable.class.isAssignableFrom(GameLeaderboard.class)) {
                __result.putSerializable("leaderboard", (Serializable) Serializable.class.cast(leaderboard));
            } else {
                throw new UnsupportedOperationException(GameLeaderboard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int a() {
        // This value is printed as actionId by toString and folded into hashCode.
        return R.id.openGameLeaderboard2Players;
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
        GameLeaderboard2PlayersArgs that = (GameLeaderboard2PlayersArgs) object;
        if (this.arguments.containsKey("leaderboard") != that.arguments.containsKey("leaderboard")) {
            return false;
        }
        if (getLeaderboard() != null) {
            if (getLeaderboard().equals(that.getLeaderboard())) {
                return z;
            }
        }else if (that.getLeaderboard() == null) {
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // The leaderboard's own hashCode is used, so two args with equal leaderboards hash alike,
        // as equals requires.
        return HashCombiner.combine(31, getLeaderboard() != null ? getLeaderboard().hashCode() : 0, 31, a());
    }

    @Override
    public final String toString() {
        return "OpenGameLeaderboard2Players(actionId=" + a() + "){leaderboard=" + getLeaderboard() + "}";
    }
}
