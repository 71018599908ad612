/*
 * Holds the two required navigation arguments of a screen, a Game under "game" and a GameMode
 * under "gameMode", in a name-keyed map. fromBundle checks and copies them out of a Bundle, "game"
 * first and then "gameMode", and rejects either one when it is missing or null. The typed getters
 * read the map back, and equals, hashCode and toString are all built on those getters.
 */
package app.screens;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.game.Game;
import io.valtara.domain.entity.room.game.GameMode;

import java.io.Serializable;
import java.util.HashMap;

import helpers.HashCombiner;

public final class GameInfoContentFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names and the values are Game and GameMode objects. The getters cast
     * whatever they find, so anything put here under those keys must have the matching type.
     */
    public final HashMap arguments = new HashMap();

    public GameInfoContentFragmentArgs() {
    }

    public static GameInfoContentFragmentArgs fromBundle(Bundle bundle) {
        GameInfoContentFragmentArgs gameInfoContentFragmentArgs = new GameInfoContentFragmentArgs();
        // When this check fails, control skips every branch below and reaches the missing-"game"
        // exception at the end of the method.
        if (HashCombiner.hasArgument(bundle, GameInfoContentFragmentArgs.class, "game")) {
            // Both operands test fixed classes, so the branch taken is the same on every call; if
            // Game is neither Parcelable nor Serializable, the UnsupportedOperationException after
            // this block is thrown.
            if (Parcelable.class.isAssignableFrom(Game.class) || Serializable.class.isAssignableFrom(Game.class)) {
                Game game = (Game) bundle.get("game");
                if (game == null) {
                    throw new IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.");
                }
                gameInfoContentFragmentArgs.arguments.put("game", game);
                // "gameMode" is only looked at once "game" has been stored, so a bundle missing
                // both reports only "game"; the half-filled object is thrown away when this check
                // fails.
                if (!bundle.containsKey("gameMode")) {
                    throw new IllegalArgumentException("Required argument \"gameMode\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(GameMode.class) || Serializable.class.isAssignableFrom(GameMode.class)) {
                    GameMode gameMode = (GameMode) bundle.get("gameMode");
                    if (gameMode == null) {
                        throw new IllegalArgumentException("Argument \"gameMode\" is marked as non-null but was passed a null value.");
                    }
                    gameInfoContentFragmentArgs.arguments.put("gameMode", gameMode);
                    return gameInfoContentFragmentArgs;
                } else {
                    throw new UnsupportedOperationException(GameMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            throw new UnsupportedOperationException(Game.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"game\" is missing and does not have an android:defaultValue");
    }

    /**
     * Returns null when the map has no "game" entry, which is the state an object built with the
     * no-argument constructor starts in.
     */
    public final Game getGame() {
        return (Game) this.arguments.get("game");
    }

    public final GameMode getGameMode() {
        return (GameMode) this.arguments.get("gameMode");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GameInfoContentFragmentArgs.class != obj.getClass()) {
            return false;
        }
        GameInfoContentFragmentArgs gameInfoContentFragmentArgs = (GameInfoContentFragmentArgs) obj;
        // Key presence is compared before the values because a HashMap can hold null, so a missing
        // key and a key mapped to null count as different.
        if (this.arguments.containsKey("game") != gameInfoContentFragmentArgs.arguments.containsKey("game")) {
            return false;
        }
        if (getGame() != null ? !getGame().equals(gameInfoContentFragmentArgs.getGame()) : gameInfoContentFragmentArgs.getGame() != null) {
            return false;
        }
        if (this.arguments.containsKey("gameMode") != gameInfoContentFragmentArgs.arguments.containsKey("gameMode")) {
            return false;
        }
        return getGameMode() != null ? getGameMode().equals(gameInfoContentFragmentArgs.getGameMode()) : gameInfoContentFragmentArgs.getGameMode() == null;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as (gameHash + 31) * 31 + modeHash, using 0 for null. For
        // example, hashes 5 and 2 give (5 + 31) * 31 + 2 = 1118. Equal objects have equal values,
        // so they also hash alike.
        return (((getGame() != null ? getGame().hashCode() : 0) + 31) * 31) + (getGameMode() != null ? getGameMode().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GameInfoContentFragmentArgs{game=" + getGame() + ", gameMode=" + getGameMode() + "}";
    }

    /**
     * Copies the given entries with no checks at all, so the getters' casts are the only place a
     * wrong type or a null shows up.
     */
    public GameInfoContentFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }
}
