/*
 * Describes one navigation step that carries a Game. a() returns the action id, and b() packs the
 * game into a Bundle under "game". Arguments live in a HashMap so each can be tested by key.
 * equals and hashCode both work from the stored game, so two actions holding equal games compare
 * equal.
 */
package app.valtara.game;

import M3.s_2;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.game.Game;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class OpenGameInfoAction implements s_2 {
    public final HashMap arguments = new HashMap<>();

    public OpenGameInfoAction(Game game) {
        // Null is rejected here, so every instance holds a non-null game under "game".
        if (game == null) {
            throw new IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("game", game);
    }

    @Override
    public final int a() {
        return 2131363868;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("game")) {
            Game game = (Game) hashMap.get("game");
            // Parcelable is preferred. If Game is neither Parcelable nor Serializable, b() throws
            // UnsupportedOperationException. A null game always takes the putParcelable branch.
            if (!Parcelable.class.isAssignableFrom(Game.class) && game != null) {
                if (!Serializable.class.isAssignableFrom(Game.class)) {
                    throw new UnsupportedOperationException(Game.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("game", (Serializable) Serializable.class.cast(game));
            } else {
                bundle.putParcelable("game", (Parcelable) Parcelable.class.cast(game));
            }
        }
        return bundle;
    }

    public final Game getGame() {
        return (Game) this.arguments.get("game");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && OpenGameInfoAction.class == obj.getClass()) {
            OpenGameInfoAction openGameInfoAction = (OpenGameInfoAction) obj;
            // Key presence is compared first, then the games by equals. Two null games count as
            // equal.
            if (this.arguments.containsKey("game") != openGameInfoAction.arguments.containsKey("game")) {
                return false;
            }
            return getGame() != null ? getGame().equals(openGameInfoAction.getGame()) : openGameInfoAction.getGame() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the game's hash, or 0 for null, with the action id through HashCombiner.combine,
        // so instances equal under equals get the same hash.
        return HashCombiner.combine(31, getGame() != null ? getGame().hashCode() : 0, 31, 2131363868);
    }

    @Override
    public final String toString() {
        return "OpenGameInfo(actionId=2131363868){game=" + getGame() + "}";
    }
}
