/*
 * Packages one required GameLeaderboard for the many-players leaderboard action and keeps it in a
 * map that b() converts to a Bundle under the key "leaderboard". The map drives every other
 * member: the getter casts from it, and equals first compares whether each side has the key, then
 * the values. hashCode and toString read the value through the getter, together with the action id
 * from a().
 */
package app.liveroom.navargs;

import io.garbebex.app.R;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.game.GameLeaderboard;

import java.io.Serializable;
import java.util.HashMap;

import helpers.HashCombiner;

public final class GameLeaderboardManyPlayersArgs implements M3.s_2 {
    public final HashMap arguments = new HashMap();

    public GameLeaderboardManyPlayersArgs(GameLeaderboard leaderboard) {
        // A null leaderboard throws IllegalArgumentException before anything is stored, so no
        // partly built instance exists.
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
            // Parcelable is tried first, so a GameLeaderboard that implemented both interfaces
            // would be written with putParcelable, and whoever reads the Bundle has to use the
            // matching getter.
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
        return R.id.openGameLeaderboardManyPlayers;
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
        GameLeaderboardManyPlayersArgs that = (GameLeaderboardManyPlayersArgs) object;
        // Key presence is compared before values, so an instance missing the key never equals one
        // that holds it, even when the held value is null.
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
        return HashCombiner.combine(31, getLeaderboard() != null ? getLeaderboard().hashCode() : 0, 31, a());
    }

    @Override
    public final String toString() {
        return "OpenGameLeaderboardManyPlayers(actionId=" + a() + "){leaderboard=" + getLeaderboard() + "}";
    }
}
