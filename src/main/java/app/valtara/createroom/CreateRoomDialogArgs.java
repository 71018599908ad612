/*
 * Holds the create-room dialog's navigation arguments in a string-keyed map and rebuilds them from
 * a bundle. fromBundle fills all three keys: an optional room, stored as null when absent; a
 * required non-null media type; and an insideRoom flag that defaults to false. The getters cast
 * the entries back, and equals, hashCode and toString are all computed from those same entries.
 */
package app.valtara.createroom;

import android.os.Bundle;
import android.os.Parcelable;

import io.valtara.domain.entity.room.RoomMediaType;
import io.valtara.domain.entity.room.RoomShort;

import java.io.Serializable;
import java.util.HashMap;

import bundleutil.BundleUtils;
import androidx.navigation.NavArgs;

public final class CreateRoomDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static CreateRoomDialogArgs fromBundle(Bundle bundle) {
        CreateRoomDialogArgs createRoomDialogArgs = new CreateRoomDialogArgs();
        // room is the only argument checked through BundleUtils.hasKey. When it is absent, null is
        // stored under the key rather than the key being left out, so equals still sees the key as
        // present.
        if (BundleUtils.hasKey(bundle, CreateRoomDialogArgs.class, "room")) {
            // The type check runs before the cast, so a RoomShort type that is neither Parcelable
            // nor Serializable fails whenever the key is present.
            if (Parcelable.class.isAssignableFrom(RoomShort.class) || Serializable.class.isAssignableFrom(RoomShort.class)) {
                createRoomDialogArgs.arguments.put("room", (RoomShort) bundle.get("room"));
            } else {
                throw new UnsupportedOperationException(RoomShort.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            createRoomDialogArgs.arguments.put("room", null);
        }
        if (bundle.containsKey("mediaType")) {
            if (Parcelable.class.isAssignableFrom(RoomMediaType.class) || Serializable.class.isAssignableFrom(RoomMediaType.class)) {
                RoomMediaType roomMediaType = (RoomMediaType) bundle.get("mediaType");
                // A mediaType key that holds null is rejected just like a missing one, but with a
                // different message.
                if (roomMediaType != null) {
                    createRoomDialogArgs.arguments.put("mediaType", roomMediaType);
                } else {
                    throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(RoomMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("insideRoom")) {
            createRoomDialogArgs.arguments.put("insideRoom", Boolean.valueOf(bundle.getBoolean("insideRoom")));
        } else {
            // A bundle without insideRoom yields false, and so does a present value that is not a
            // boolean.
            createRoomDialogArgs.arguments.put("insideRoom", Boolean.FALSE);
        }
        return createRoomDialogArgs;
    }

    public final RoomShort getRoom() {
        return (RoomShort) this.arguments.get("room");
    }

    public final RoomMediaType getMediaType() {
        return (RoomMediaType) this.arguments.get("mediaType");
    }

    /**
     * fromBundle always stores this flag, so instances it builds have an entry to unbox here.
     */
    public final boolean isInsideRoom() {
        return ((Boolean) this.arguments.get("insideRoom")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CreateRoomDialogArgs createRoomDialogArgs = (CreateRoomDialogArgs) obj;
        // Each argument is compared by key presence first and then by value, with two nulls
        // counted as equal.
        if (this.arguments.containsKey("room") != createRoomDialogArgs.arguments.containsKey("room")) {
            return false;
        }
        if (getRoom() == null ? createRoomDialogArgs.getRoom() != null : !getRoom().equals(createRoomDialogArgs.getRoom())) {
            return false;
        }
        if (this.arguments.containsKey("mediaType") != createRoomDialogArgs.arguments.containsKey("mediaType")) {
            return false;
        }
        if (getMediaType() == null ? createRoomDialogArgs.getMediaType() != null : !getMediaType().equals(createRoomDialogArgs.getMediaType())) {
            return false;
        }
        if (this.arguments.containsKey("insideRoom") != createRoomDialogArgs.arguments.containsKey("insideRoom")) {
            return false;
        }
        return isInsideRoom() == createRoomDialogArgs.isInsideRoom();
    }

    @Override
    public final int hashCode() {
        // The room part hashes the room's id rather than the whole room. Example: no room, media
        // type hash h, insideRoom true gives ((0+31)*31+h)*31+1, which is 29792 when h is 0.
        return ((((getRoom() != null ? getRoom().getId().hashCode() : 0) + 31) * 31) + (getMediaType() != null ? getMediaType().hashCode() : 0)) * 31 + (isInsideRoom() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "CreateRoomDialogArgs{room=" + getRoom() + ", mediaType=" + getMediaType() + ", insideRoom=" + isInsideRoom() + "}";
    }
}
