/*
 * Describes the navigation step with id R.id.openGameOptions, carrying one Game. The constructor
 * rejects null, so getGame returns a non-null Game unless the public map is changed directly.
 * getArguments writes the game into a Bundle under "game".
 */
package game.navigation.args;

import io.garbebex.app.R;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.game.Game;

import java.io.Serializable;
import java.util.HashMap;

import navsupport.HashCombiner;

public final class OpenGameOptionsAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public OpenGameOptionsAction(Game game) {
        if (game == null) {
            throw new IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.");
        }
        // Stored under "game", the same key getArguments writes to the Bundle.
        this.arguments.put("game", game);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("game")) {
            Game game = (Game) arguments.get("game");
            // Since the constructor forbids null, the value is null here only if the map was
            // altered; otherwise the class test alone picks Parcelable or Serializable.
            if (Parcelable.class.isAssignableFrom(Game.class) || game == null) {
                __result.putParcelable("game", (Parcelable) Parcelable.class.cast(game));
            } else if (Serializable.class.isAssignableFrom(Game.class)) {
                __result.putSerializable("game", (Serializable) Serializable.class.cast(game));
            } else {
                throw new UnsupportedOperationException(Game.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.openGameOptions;
    }

    @SuppressWarnings("unchecked")
    public Game getGame() {
        return (Game) arguments.get("game");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        OpenGameOptionsAction that = (OpenGameOptionsAction) object;
        if (arguments.containsKey("game") != that.arguments.containsKey("game")) {
            return false;
        }
        // Delegates to Game.equals, so two actions for equal but distinct Game instances compare
        // equal.
        if (getGame() != null ? !getGame().equals(that.getGame()) : that.getGame() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses 0 for a null game, matching the null handling in equals.
        return HashCombiner.combine(31, getGame() != null ? getGame().hashCode() : 0, 31, R.id.openGameOptions);
    }

    @Override
    public String toString() {
        return "OpenGameOptions(actionId=" + getActionId() + "){"
                + "game=" + getGame()
                + "}";
    }
}
