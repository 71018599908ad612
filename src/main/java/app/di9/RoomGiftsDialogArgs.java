/*
 * Parses and holds three navigation arguments for a room gifts dialog: an optional selected
 * member, a myUserId string and a media type. fromBundle fills one HashMap from a Bundle, the
 * getters cast entries back out, and equals, hashCode and toString work through those getters.
 */
package app.di9;

import android.os.Bundle;
import android.os.Parcelable;

import io.valtara.domain.entity.RoomMember;
import io.valtara.domain.entity.room.RoomMediaType;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import util.HashCombiner;

public final class RoomGiftsDialogArgs implements NavArgs {
    /**
     * Keyed by argument name, holding a RoomMember, a String and a RoomMediaType.
     */
    public final HashMap values;

    public RoomGiftsDialogArgs() {
        this.values = new HashMap();
    }

    /**
     * selectedMember is optional, while myUserId and mediaType must be present and non-null or an
     * IllegalArgumentException names the failing key.
     */
    public static RoomGiftsDialogArgs fromBundle(Bundle bundle) {
        RoomGiftsDialogArgs roomGiftsDialogArgs = new RoomGiftsDialogArgs();
        if (HashCombiner.containsKey(bundle, RoomGiftsDialogArgs.class, "selectedMember")) {
            // Same class-level check as for mediaType below; it does not depend on what the bundle
            // contains.
            if (!Parcelable.class.isAssignableFrom(RoomMember.class) && !Serializable.class.isAssignableFrom(RoomMember.class)) {
                throw new UnsupportedOperationException(RoomMember.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // There is no null check, so a present key holding null is stored as null, just as
            // when the key is absent.
            roomGiftsDialogArgs.values.put("selectedMember", (RoomMember) bundle.get("selectedMember"));
        } else {
            // Putting null keeps the key present, so the containsKey comparison in equals treats
            // an absent member like one passed as null.
            roomGiftsDialogArgs.values.put("selectedMember", null);
        }
        if (bundle.containsKey("myUserId")) {
            String string = bundle.getString("myUserId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"myUserId\" is marked as non-null but was passed a null value.");
            }
            roomGiftsDialogArgs.values.put("myUserId", string);
        } else {
            throw new IllegalArgumentException("Required argument \"myUserId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("mediaType")) {
            if (!Parcelable.class.isAssignableFrom(RoomMediaType.class) && !Serializable.class.isAssignableFrom(RoomMediaType.class)) {
                throw new UnsupportedOperationException(RoomMediaType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // The cast throws ClassCastException if the stored value is of another type.
            RoomMediaType roomMediaType = (RoomMediaType) bundle.get("mediaType");
            if (roomMediaType == null) {
                throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
            }
            roomGiftsDialogArgs.values.put("mediaType", roomMediaType);
        } else {
            throw new IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue");
        }
        return roomGiftsDialogArgs;
    }

    public RoomMediaType getMediaType() {
        return (RoomMediaType) this.values.get("mediaType");
    }

    public String getMyUserId() {
        return (String) this.values.get("myUserId");
    }

    /**
     * Returns null when no member was passed or when null was passed.
     */
    public RoomMember getSelectedMember() {
        return (RoomMember) this.values.get("selectedMember");
    }

    /**
     * Compares key presence and then values for each of the three keys in order, with null equal
     * only to null.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RoomGiftsDialogArgs roomGiftsDialogArgs = (RoomGiftsDialogArgs) object;
        if (this.values.containsKey("selectedMember") != roomGiftsDialogArgs.values.containsKey("selectedMember")) {
            return false;
        }
        if (getSelectedMember() == null ? roomGiftsDialogArgs.getSelectedMember() != null : !getSelectedMember().equals(roomGiftsDialogArgs.getSelectedMember())) {
            return false;
        }
        if (this.values.containsKey("myUserId") != roomGiftsDialogArgs.values.containsKey("myUserId")) {
            return false;
        }
        if (getMyUserId() == null ? roomGiftsDialogArgs.getMyUserId() != null : !getMyUserId().equals(roomGiftsDialogArgs.getMyUserId())) {
            return false;
        }
        if (this.values.containsKey("mediaType") != roomGiftsDialogArgs.values.containsKey("mediaType")) {
            return false;
        }
        if (getMediaType() == null ? roomGiftsDialogArgs.getMediaType() != null : !getMediaType().equals(roomGiftsDialogArgs.getMediaType())) {
            return false;
        }
        return true;
    }

    /**
     * Folds the three values with multiplier 31, null counting as 0 and 31 added to the first
     * term; a null member with the other two hash terms 0 gives (0+31)*31*31 = 29791.
     */
    public int hashCode() {
        return (((((getSelectedMember() != null ? getSelectedMember().hashCode() : 0) + 31) * 31) + (getMyUserId() != null ? getMyUserId().hashCode() : 0)) * 31) + (getMediaType() != null ? getMediaType().hashCode() : 0);
    }

    public String toString() {
        return "RoomGiftsDialogArgs{selectedMember=" + getSelectedMember() + ", myUserId=" + getMyUserId() + ", mediaType=" + getMediaType() + "}";
    }
}
