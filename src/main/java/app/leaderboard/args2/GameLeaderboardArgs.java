/*
 * Carries the single leaderboard argument of a leaderboard screen to and from a Bundle. fromBundle
 * reads and checks it, and toBundle writes it back under the same key. The Builder takes a
 * non-null leaderboard and hands its map to the copying constructor. The getter, equals, hashCode
 * and toString all work on the arguments map.
 */
package app.leaderboard.args2;

import androidx.navigation.NavArgs;

import util.HashCombiner;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.game.GameLeaderboard;

import java.io.Serializable;
import java.util.HashMap;

public final class GameLeaderboardArgs implements NavArgs {
    /**
     * Holds at most the key leaderboard. The no-argument constructor leaves the map empty, so
     * getLeaderboard returns null for that instance.
     */
    public final HashMap arguments;

    public GameLeaderboardArgs() {
        this.arguments = new HashMap();
    }

    public static GameLeaderboardArgs fromBundle(Bundle bundle) {
        GameLeaderboardArgs fragmentArgs = new GameLeaderboardArgs();
        // Three failures are checked in order, and each throws: the key is missing,
        // GameLeaderboard is neither Parcelable nor Serializable, or the stored value is null.
        if (!HashCombiner.containsArgument(bundle, GameLeaderboardArgs.class, "leaderboard")) {
            throw new IllegalArgumentException("Required argument \"leaderboard\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(GameLeaderboard.class) || Serializable.class.isAssignableFrom(GameLeaderboard.class)) {
            // bundle.get returns the stored object whichever put method wrote it, so values from
            // putParcelable and from putSerializable are both read here.
            GameLeaderboard leaderboard = (GameLeaderboard) bundle.get("leaderboard");
            if (leaderboard != null) {
                fragmentArgs.arguments.put("leaderboard", leaderboard);
                return fragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"leaderboard\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(GameLeaderboard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public GameLeaderboardArgs(HashMap argumentsMap) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // putAll copies the entries into a map this instance owns, so later changes to the
        // caller's map do not reach it. The leaderboard object itself is shared, not copied.
        hashMap.putAll(argumentsMap);
    }

    public GameLeaderboard getLeaderboard() {
        return (GameLeaderboard) this.arguments.get("leaderboard");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GameLeaderboardArgs that = (GameLeaderboardArgs) object;
        if (this.arguments.containsKey("leaderboard") != that.arguments.containsKey("leaderboard")) {
            return false;
        }
        if (getLeaderboard() != null) {
            if (!getLeaderboard().equals(that.getLeaderboard())) {
                return false;
            }
        } else if (that.getLeaderboard() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With result 1 this is 31 plus the leaderboard hash, so an instance without a leaderboard
        // hashes to 31.
        return (result * 31) + (getLeaderboard() != null ? getLeaderboard().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GameResult2PlayersFragmentArgs{leaderboard=" + getLeaderboard() + "}";
    }

    /** The leaderboard under "leaderboard", as fromBundle reads it back. */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("leaderboard")) {
            GameLeaderboard leaderboard = getLeaderboard();
            if (Parcelable.class.isAssignableFrom(GameLeaderboard.class) || leaderboard == null) {
                bundle.putParcelable("leaderboard", (Parcelable) Parcelable.class.cast(leaderboard));
            } else if (Serializable.class.isAssignableFrom(GameLeaderboard.class)) {
                bundle.putSerializable("leaderboard", (Serializable) Serializable.class.cast(leaderboard));
            } else {
                throw new UnsupportedOperationException(GameLeaderboard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    /**
     * Builds GameLeaderboardArgs in code instead of from a Bundle.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /** The leaderboard is required and non-null. */
        public Builder(GameLeaderboard leaderboard) {
            if (leaderboard == null) {
                throw new IllegalArgumentException("Argument \"leaderboard\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("leaderboard", leaderboard);
        }

        public GameLeaderboardArgs build() {
            // The new args copy the builder's map, so each build yields an independent instance.
            return new GameLeaderboardArgs(this.arguments);
        }
    }
}
