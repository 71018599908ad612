/*
 * Holds a Game and a GameExtra for the game-dialog action, and the constructor does no null
 * checks, storing each value as given. b() writes each present key with putParcelable or
 * putSerializable, chosen per field from its declared class, and throws
 * UnsupportedOperationException if a type supports neither. equals checks the presence and value
 * of "game" before "gameExtra", and hashCode combines both hashes with the action id.
 */
package app.liveroom.navargs;

import io.garbebex.app.R;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.games.domain.entity.Game;
import io.garbebex.games.domain.entity.GameExtra;

import java.io.Serializable;
import java.util.HashMap;

import helpers.HashCombiner;

public final class OpenGarbebexGameDialogArgs implements M3.s_2 {
    public final HashMap arguments = new HashMap();

    public OpenGarbebexGameDialogArgs(Game game, GameExtra gameExtra) {
        // With no null check, both keys are always put, so containsKey in b() and equals is true
        // after construction even when a value is null.
        this.arguments.put("game", game);
        this.arguments.put("gameExtra", gameExtra);
    }

    public final Game getGame() {
        return (Game) this.arguments.get("game");
    }

    public final GameExtra getGameExtra() {
        return (GameExtra) this.arguments.get("gameExtra");
    }

    @Override
    public final Bundle b() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("game")) {
            Game game = (Game) this.arguments.get("game");
            // A null game goes straight to putParcelable, which stores a null entry under "game"
            // instead of leaving the key out.
            if (Parcelable.class.isAssignableFrom(Game.class) || game == null) {
                __result.putParcelable("game", (Parcelable) Parcelable.class.cast(game));
            } else if (Serializable.class.isAssignableFrom(Game.class)) {
                __result.putSerializable("game", (Serializable) Serializable.class.cast(game));
            } else {
                throw new UnsupportedOperationException(Game.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("gameExtra")) {
            GameExtra gameExtra = (GameExtra) this.arguments.get("gameExtra");
            // The GameExtra branch is independent of the game branch. If Game is writable but
            // GameExtra is not, b() throws after the game is already in the local Bundle, and that
            // Bundle is discarded.
            if (Parcelable.class.isAssignableFrom(GameExtra.class) || gameExtra == null) {
                __result.putParcelable("gameExtra", (Parcelable) Parcelable.class.cast(gameExtra));
            } else if (Serializable.class.isAssignableFrom(GameExtra.class)) {
                __result.putSerializable("gameExtra", (Serializable) Serializable.class.cast(gameExtra));
            } else {
                throw new UnsupportedOperationException(GameExtra.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int a() {
        return R.id.openGarbebexGameDialog;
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
        OpenGarbebexGameDialogArgs that = (OpenGarbebexGameDialogArgs) object;
        if (this.arguments.containsKey("game") != that.arguments.containsKey("game")) {
            return false;
        }
        if (getGame() != null) {
            if (!getGame().equals(that.getGame())) {
                return false;
            }
        }else if (that.getGame() != null) {
            return false;
        }
        if (this.arguments.containsKey("gameExtra") != that.arguments.containsKey("gameExtra")) {
            return false;
        }
        // Two null extras count as equal; a null on only one side gives false.
        if (getGameExtra() != null) {
            if (getGameExtra().equals(that.getGameExtra())) {
                return z;
            }
        }else if (that.getGameExtra() == null) {
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // A null game or extra contributes 0, so hashing does not throw on the nulls this
        // constructor allows.
        return HashCombiner.combine(((getGame() != null ? getGame().hashCode() : 0) + 31) * 31, getGameExtra() != null ? getGameExtra().hashCode() : 0, 31, a());
    }

    @Override
    public final String toString() {
        return "OpenGarbebexGameDialog(actionId=" + a() + "){game=" + getGame() + ", gameExtra=" + getGameExtra() + "}";
    }
}
