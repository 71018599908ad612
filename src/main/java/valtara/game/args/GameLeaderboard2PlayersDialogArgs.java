/*
 * Navigation arguments for a dialog that needs one non-null GameLeaderboard under the key
 * "leaderboard". fromBundle checks the value and copies it from a Bundle into the arguments map,
 * and getLeaderboard reads it back. Equality, hashing and text all go through that single entry.
 */
package valtara.game.args;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.game.GameLeaderboard;

import java.io.Serializable;
import java.util.HashMap;

import navargs.BundleArgs;

public final class GameLeaderboard2PlayersDialogArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments;

    /**
     * Throws IllegalArgumentException when the key is missing or its value is null, and
     * UnsupportedOperationException when GameLeaderboard is neither Parcelable nor Serializable;
     * otherwise it returns args holding exactly one entry.
     */
    public static GameLeaderboard2PlayersDialogArgs fromBundle(Bundle bundle) {
        GameLeaderboard2PlayersDialogArgs args = new GameLeaderboard2PlayersDialogArgs();
        if (BundleArgs.hasArgument(bundle, GameLeaderboard2PlayersDialogArgs.class, "leaderboard")) {
            // The type check runs before the value is read, so an unsupported type fails even when
            // the key is present.
            if (!Parcelable.class.isAssignableFrom(GameLeaderboard.class) && !Serializable.class.isAssignableFrom(GameLeaderboard.class)) {
                throw new UnsupportedOperationException(GameLeaderboard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // The cast throws ClassCastException if the bundle stores some other type under
                // this key.
                GameLeaderboard leaderboard = (GameLeaderboard)bundle.get("leaderboard");
                if (leaderboard == null) {
                    throw new IllegalArgumentException("Argument \"leaderboard\" is marked as non-null but was passed a null value.");
                } else {
                    args.arguments.put("leaderboard", leaderboard);
                    return args;
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"leaderboard\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Starts with an empty map, and only fromBundle fills it, so an instance built directly
     * returns null from getLeaderboard.
     */
    public GameLeaderboard2PlayersDialogArgs() {
        this.arguments = new HashMap();
    }

    public GameLeaderboard getLeaderboard() {
        return (GameLeaderboard)this.arguments.get("leaderboard");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (this.getClass() != other.getClass()) {
            return false;
        } else {
            GameLeaderboard2PlayersDialogArgs that = (GameLeaderboard2PlayersDialogArgs)other;
            // Two args differ if only one holds the key, even when both would read null.
            if (this.arguments.containsKey("leaderboard") != that.arguments.containsKey("leaderboard")) {
                return false;
            } else if (this.getLeaderboard() != null) {
                return this.getLeaderboard().equals(that.getLeaderboard());
            } else {
                return that.getLeaderboard() == null;
            }
        }
    }

    @Override
    public int hashCode() {
        // With no leaderboard the hash is 31; otherwise it is 31 plus the leaderboard's hash, for
        // example 31 + 5 = 36.
        return 31 + (this.getLeaderboard() != null ? this.getLeaderboard().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GameLeaderboard2PlayersDialogArgs{leaderboard=" + this.getLeaderboard() + "}";
    }
}
