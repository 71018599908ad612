/*
 * Holds one required, non-null "room" navigation argument in the arguments map. fromBundle checks
 * the Bundle and copies the room into the map, and getRoom reads it back. equals, hashCode and
 * toString are all defined over that single entry.
 */
package app.audience.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import util.HashCombiner;

import io.garbebex.valtara.domain.entity.Room;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class MembersAudienceDialogArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    /**
     * Checks run in order: a missing key throws IllegalArgumentException, a Room class that is
     * neither Parcelable nor Serializable throws UnsupportedOperationException, and a key mapped
     * to null throws IllegalArgumentException, so a missing key is reported before the type check.
     */
    public static MembersAudienceDialogArgs fromBundle(Bundle bundle) {
        MembersAudienceDialogArgs membersAudienceDialogArgs = new MembersAudienceDialogArgs();
        if (!HashCombiner.containsArgument(bundle, MembersAudienceDialogArgs.class, "room")) {
            throw new IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Room.class) && !Serializable.class.isAssignableFrom(Room.class)) {
            throw new UnsupportedOperationException(Room.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Room room = (Room) bundle.get("room");
        if (room == null) {
            throw new IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value.");
        }
        membersAudienceDialogArgs.arguments.put("room", room);
        return membersAudienceDialogArgs;
    }

    public final Room getRoom() {
        return (Room) this.arguments.get("room");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MembersAudienceDialogArgs.class != obj.getClass()) {
            return false;
        }
        MembersAudienceDialogArgs membersAudienceDialogArgs = (MembersAudienceDialogArgs) obj;
        // Comparing key presence first tells a map holding "room" mapped to null apart from an
        // empty map, since getRoom returns null for both.
        if (this.arguments.containsKey("room") != membersAudienceDialogArgs.arguments.containsKey("room")) {
            return false;
        }
        return getRoom() == null ? membersAudienceDialogArgs.getRoom() == null : getRoom().equals(membersAudienceDialogArgs.getRoom());
    }

    @Override
    public final int hashCode() {
        // Only the room's id feeds the hash, and a missing room gives 31 + 0 = 31.
        return 31 + (getRoom() != null ? getRoom().getId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MembersAudienceDialogArgs{room=" + getRoom() + "}";
    }
}
