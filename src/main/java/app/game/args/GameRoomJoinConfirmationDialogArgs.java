/*
 * Navigation arguments for a room-join confirmation dialog, with one required, non-null roomId.
 * fromBundle parses a Bundle into a string-keyed map, and the getter, equals, hashCode and
 * toString all read from that map. fromBundle either returns a populated instance or throws.
 */
package app.game.args;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

import util.HashCombiner;

public final class GameRoomJoinConfirmationDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static GameRoomJoinConfirmationDialogArgs fromBundle(Bundle bundle) {
        GameRoomJoinConfirmationDialogArgs __result = new GameRoomJoinConfirmationDialogArgs();

        // HashCombiner.hasArgument decides whether the key is present. A missing key reaches the
        // else branch and throws instead of falling back to a default.
        if (HashCombiner.hasArgument(bundle, GameRoomJoinConfirmationDialogArgs.class, "roomId")) {
            String roomId = bundle.getString("roomId");

            if (roomId == null) {
                throw new IllegalArgumentException(
                        "Argument \"roomId\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("roomId", roomId);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"roomId\" is missing and does not " +
                            "have an android:defaultValue");
        }

        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getRoomId() {
        return (String) arguments.get("roomId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null) {
            return false;
        }

        if (this.getClass() != object.getClass()) {
            return false;
        }

        GameRoomJoinConfirmationDialogArgs that = (GameRoomJoinConfirmationDialogArgs) object;

        // Presence is compared separately because a missing key and a key mapped to null both make
        // getRoomId return null.
        if (arguments.containsKey("roomId") != that.arguments.containsKey("roomId")) {
            return false;
        }

        if (getRoomId() != null ? !getRoomId().equals(that.getRoomId()) : that.getRoomId() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;

        // Starts from 1 and folds with 31, with a null roomId counting as 0, so instances that are
        // equal by equals get equal hashes.
        result = 31 * result + (getRoomId() != null ? getRoomId().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "GameRoomJoinConfirmationDialogArgs{" +
                "roomId=" + getRoomId() + "}";
    }
}
