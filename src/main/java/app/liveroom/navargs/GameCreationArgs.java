/*
 * Carries a required Game and a required room id string for the game-creation action, keeps both
 * in one map, and turns them into a Bundle on request. b() picks how to write the game from its
 * declared type: Parcelable first, then Serializable, and otherwise it throws. The room id goes in
 * as a plain string. equals compares key presence and then values field by field, returning at the
 * first mismatch, and hashCode folds both values together with the action id.
 */
package app.liveroom.navargs;

import io.garbebex.app.R;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.game.Game;

import java.io.Serializable;
import java.util.HashMap;

import helpers.HashCombiner;

public final class GameCreationArgs implements M3.s_2 {
    public final HashMap arguments = new HashMap();

    public GameCreationArgs(Game game, String roomId) {
        // The game is checked before the room id, so when both are null the error names "game".
        if (game != null) {
            this.arguments.put("game", game);
            if (roomId != null) {
                this.arguments.put("roomId", roomId);
                return;
            }
            throw new IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.");
    }

    public final Game getGame() {
        return (Game) this.arguments.get("game");
    }

    public final String getRoomId() {
        return (String) this.arguments.get("roomId");
    }

    @Override
    public final Bundle b() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("game")) {
            Game game = (Game) this.arguments.get("game");
            // The test is on the declared Game class, not on the stored instance, so the same
            // branch is taken on every call. A null value takes the Parcelable branch and is
            // stored as null.
            if (Parcelable.class.isAssignableFrom(Game.class) || game == null) {
                __result.putParcelable("game", (Parcelable) Parcelable.class.cast(game));
            } else if (Serializable.class.isAssignableFrom(Game.class)) {
                __result.putSerializable("game", (Serializable) Serializable.class.cast(game));
            } else {
                throw new UnsupportedOperationException(Game.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("roomId")) {
            __result.putString("roomId", (String) this.arguments.get("roomId"));
        }
        return __result;
    }

    @Override
    public final int a() {
        return R.id.openGameCreation;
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
        GameCreationArgs that = (GameCreationArgs) object;
        if (this.arguments.containsKey("game") != that.arguments.containsKey("game")) {
            return false;
        }
        if (getGame() != null) {
            // A mismatch on game ends the comparison early; roomId is compared only when both
            // games are equal or both null.
            if (!getGame().equals(that.getGame())) {
                return false;
            }
        }else if (that.getGame() != null) {
            return false;
        }
        if (this.arguments.containsKey("roomId") != that.arguments.containsKey("roomId")) {
            return false;
        }
        if (getRoomId() != null) {
            if (getRoomId().equals(that.getRoomId())) {
                return z;
            }
        }else if (that.getRoomId() == null) {
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // The first operand is the game's hash (0 when absent) plus 31, times 31; it is passed
        // with the room id hash and the action id.
        return HashCombiner.combine(((getGame() != null ? getGame().hashCode() : 0) + 31) * 31, getRoomId() != null ? getRoomId().hashCode() : 0, 31, a());
    }

    @Override
    public final String toString() {
        return "OpenGameCreation(actionId=" + a() + "){game=" + getGame() + ", roomId=" + getRoomId() + "}";
    }
}
