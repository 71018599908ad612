/*
 * Holds the navigation arguments for a results dialog: one required, non-null GameLeaderboard
 * stored in a map under the key leaderboard. fromBundle reads and checks that value from a Bundle.
 * getLeaderboard reads it back, and equals, hashCode and toString all use the same map entry.
 */
package game.result;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.game.GameLeaderboard;

import java.io.Serializable;
import java.util.HashMap;

import bundles.HashCombiner;

public final class GameResultManyPlayersDialogArgs implements NavArgs {

    /**
     * Only fromBundle fills this map. An instance made with the implicit constructor has no entry,
     * and getLeaderboard then returns null.
     */
    public final HashMap arguments = new HashMap();

    public static GameResultManyPlayersDialogArgs fromBundle(Bundle bundle) {
        GameResultManyPlayersDialogArgs args = new GameResultManyPlayersDialogArgs();
        // A missing key throws because the argument has no default. The checks run in the order
        // presence, type support, then null.
        if (HashCombiner.hasArgument(bundle, GameResultManyPlayersDialogArgs.class, "leaderboard")) {
            GameLeaderboard leaderboard;
            // This tests the class, not the value, so the same branch is taken on every call; the
            // untyped result of bundle.get is then cast.
            if (Parcelable.class.isAssignableFrom(GameLeaderboard.class) || Serializable.class.isAssignableFrom(GameLeaderboard.class)) {
                leaderboard = (GameLeaderboard) bundle.get("leaderboard");
            } else {
                throw new UnsupportedOperationException(GameLeaderboard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but mapped to null is rejected as well.
            if (leaderboard == null) {
                throw new IllegalArgumentException("Argument \"leaderboard\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("leaderboard", leaderboard);
        } else {
            throw new IllegalArgumentException("Required argument \"leaderboard\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    public final GameLeaderboard getLeaderboard() {
        return (GameLeaderboard) this.arguments.get("leaderboard");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GameResultManyPlayersDialogArgs that = (GameResultManyPlayersDialogArgs) object;
        // Presence is compared first because a map without the key and a map holding null would
        // both return null from getLeaderboard.
        if (this.arguments.containsKey("leaderboard") != that.arguments.containsKey("leaderboard")) {
            return false;
        }
        return getLeaderboard() == null ? that.getLeaderboard() == null : getLeaderboard().equals(that.getLeaderboard());

    }

    @Override
    public final int hashCode() {
        int result = 1;
        // With no leaderboard the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the
        // leaderboard's hash, wrapping on int overflow.
        result = 31 * result + (getLeaderboard() != null ? getLeaderboard().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "GameResultManyPlayersDialogArgs{"
                + "leaderboard=" + getLeaderboard()
                + "}";
    }
}
