/*
 * Holds the game options dialog's navigation arguments, a Game and a room id string, in a map.
 * fromBundle fills it from a Bundle, requiring both keys with non-null values. It checks game
 * before roomId and throws IllegalArgumentException naming the first problem it finds. The
 * no-argument constructor leaves the map empty, and then both getters return null.
 */
package gameoptions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavArgs;

import app.helpers.HashCombiner;

import io.garbebex.valtara.domain.entity.game.Game;

import java.io.Serializable;
import java.util.HashMap;

public final class PublicGameOptionsDialogArgs implements NavArgs {
    public final HashMap arguments;

    public PublicGameOptionsDialogArgs() {
        super();
        this.arguments = new HashMap();
    }

    @NonNull
    public static PublicGameOptionsDialogArgs fromBundle(@NonNull final Bundle bundle) {
        final PublicGameOptionsDialogArgs args = new PublicGameOptionsDialogArgs();
        // The presence of game is tested through HashCombiner.containsArgument with this class,
        // while roomId below uses bundle.containsKey directly.
        if (HashCombiner.containsArgument(bundle, PublicGameOptionsDialogArgs.class, "game")) {
            // This type check runs before the value is read, and it throws
            // UnsupportedOperationException when Game implements neither Parcelable nor
            // Serializable. Its outcome depends only on the class, so it is the same on every
            // call.
            if (!Parcelable.class.isAssignableFrom(Game.class) && !Serializable.class.isAssignableFrom(Game.class)) {
                throw new UnsupportedOperationException(Game.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key that is present but holds null passes the presence check and reaches the
            // non-null error, not the missing-argument error.
            final Game game = (Game)bundle.get("game");
            if (game != null) {
                args.arguments.put("game", game);
                // roomId is checked only after game has been accepted, so a bundle missing both
                // keys reports the missing game.
                if (bundle.containsKey("roomId")) {
                    final String string = bundle.getString("roomId");
                    if (string != null) {
                        args.arguments.put("roomId", string);
                        // This is the only successful return; every other path through fromBundle
                        // ends in an exception.
                        return args;
                    }
                    throw new IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"game\" is missing and does not have an android:defaultValue");
    }

    @Nullable
    public final Game getGame() {
        return (Game)this.arguments.get("game");
    }

    @Nullable
    public final String getRoomId() {
        return (String)this.arguments.get("roomId");
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class<?> class1 = o.getClass();
            if (class1 != PublicGameOptionsDialogArgs.class) {
                return false;
            }
            final PublicGameOptionsDialogArgs publicGameOptionsDialogArgs = (PublicGameOptionsDialogArgs)o;
            // Equality requires both maps to agree on which keys exist. It also requires equal
            // game values, judged by Game.equals, and equal room ids, with null matching only
            // null.
            if (this.arguments.containsKey("game") != publicGameOptionsDialogArgs.arguments.containsKey("game")) {
                return false;
            }
            if (this.getGame() != null) {
                if (!this.getGame().equals(publicGameOptionsDialogArgs.getGame())) {
                    return false;
                }
            }
            else if (publicGameOptionsDialogArgs.getGame() != null) {
                return false;
            }
            if (this.arguments.containsKey("roomId") != publicGameOptionsDialogArgs.arguments.containsKey("roomId")) {
                return false;
            }
            if (this.getRoomId() == null ? publicGameOptionsDialogArgs.getRoomId() == null : this.getRoomId().equals(publicGameOptionsDialogArgs.getRoomId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = 0;
        int hashCode;
        if (this.getGame() != null) {
            hashCode = this.getGame().hashCode();
        }
        else {
            hashCode = 0;
        }
        if (this.getRoomId() != null) {
            n = this.getRoomId().hashCode();
        }
        // With a null game and a null roomId, the result is (0 + 31) * 31 + 0 = 961, and a
        // non-null room id adds its String hash.
        return (hashCode + 31) * 31 + n;
    }

    @Override
    public final String toString() {
        // An empty instance prints PublicGameOptionsDialogArgs{game=null, roomId=null}, because
        // StringBuilder.append writes null as the text null.
        final StringBuilder sb = new StringBuilder("PublicGameOptionsDialogArgs{game=");
        sb.append(this.getGame());
        sb.append(", roomId=");
        sb.append(this.getRoomId());
        sb.append("}");
        return sb.toString();
    }
}
