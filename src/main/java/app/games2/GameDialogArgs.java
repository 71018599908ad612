/*
 * Holds the game dialog's two navigation arguments, a Game and a GameExtra, in a string-keyed map.
 * fromBundle checks each argument and stores it. The getters cast the stored entries, and equals,
 * hashCode and toString are built on those getters.
 */
package app.games2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import util.HashCombiner;

import io.garbebex.games.domain.entity.Game;
import io.garbebex.games.domain.entity.GameExtra;

import java.io.Serializable;
import java.util.HashMap;

public final class GameDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public GameDialogArgs() {
    }

    /**
     * Returns only when both "game" and "gameExtra" are present and non-null. It checks game
     * first, so a bad game throws before gameExtra is looked at.
     */
    public static GameDialogArgs fromBundle(Bundle bundle) {
        GameDialogArgs gameDialogArgs = new GameDialogArgs();
        // The game key is checked through HashCombiner.containsArgument, while gameExtra below
        // uses Bundle.containsKey. Either way, a key that is not found throws
        // IllegalArgumentException.
        if (!HashCombiner.containsArgument(bundle, GameDialogArgs.class, "game")) {
            throw new IllegalArgumentException("Required argument \"game\" is missing and does not have an android:defaultValue");
        }
        // Enums are Serializable and pass this check. Any other type must implement Parcelable or
        // Serializable, or the method throws UnsupportedOperationException before reading the
        // bundle.
        if (!Parcelable.class.isAssignableFrom(Game.class) && !Serializable.class.isAssignableFrom(Game.class)) {
            throw new UnsupportedOperationException(Game.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type under "game" fails this cast with ClassCastException.
        Game game = (Game) bundle.get("game");
        if (game == null) {
            throw new IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.");
        }
        gameDialogArgs.arguments.put("game", game);
        if (!bundle.containsKey("gameExtra")) {
            throw new IllegalArgumentException("Required argument \"gameExtra\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(GameExtra.class) && !Serializable.class.isAssignableFrom(GameExtra.class)) {
            throw new UnsupportedOperationException(GameExtra.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        GameExtra gameExtra = (GameExtra) bundle.get("gameExtra");
        // The method returns only from this non-null branch. A null extra reaches the throw after
        // it.
        if (gameExtra != null) {
            gameDialogArgs.arguments.put("gameExtra", gameExtra);
            return gameDialogArgs;
        }
        throw new IllegalArgumentException("Argument \"gameExtra\" is marked as non-null but was passed a null value.");
    }

    public final Game getGame() {
        return (Game) this.arguments.get("game");
    }

    public final GameExtra getGameExtra() {
        return (GameExtra) this.arguments.get("gameExtra");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GameDialogArgs.class != obj.getClass()) {
            return false;
        }
        GameDialogArgs gameDialogArgs = (GameDialogArgs) obj;
        // Key presence is compared first, so an instance with a stored game differs from one
        // without, even when the other side's lookup also yields null.
        if (this.arguments.containsKey("game") != gameDialogArgs.arguments.containsKey("game")) {
            return false;
        }
        if (getGame() != null) {
            if (!getGame().equals(gameDialogArgs.getGame())) {
                return false;
            }
        } else if (gameDialogArgs.getGame() != null) {
            return false;
        }
        if (this.arguments.containsKey("gameExtra") != gameDialogArgs.arguments.containsKey("gameExtra")) {
            return false;
        }
        if (getGameExtra() != null) {
            if (!getGameExtra().equals(gameDialogArgs.getGameExtra())) {
                return false;
            }
        } else if (gameDialogArgs.getGameExtra() != null) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null game or extra counts as 0. With a game hash of 2 and an extra hash of 3, this
        // gives (2+31)*31+3 = 1026.
        return (((getGame() != null ? getGame().hashCode() : 0) + 31) * 31) + (getGameExtra() != null ? getGameExtra().hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text lists both arguments through their own toString, and prints "null" for an entry
        // that is not set.
        StringBuilder sb = new StringBuilder("GarbebexGameDialogArgs{game=");
        sb.append(getGame());
        sb.append(", gameExtra=");
        sb.append(getGameExtra());
        sb.append("}");
        return sb.toString();
    }
}
