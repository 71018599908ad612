/*
 * Navigation directions from the video room to the comment settings screen, carrying one RoomShort
 * under "room". getArguments writes it to a Bundle as Parcelable or Serializable, depending on the
 * declared class. equals, hashCode and toString read the room back through getRoom.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import helpers.HashCombiner;
import io.valtara.domain.entity.room.RoomShort;

import java.io.Serializable;
import java.util.HashMap;

public final class VideoRoomToCommentSettingsDirections implements NavDirections {
    public final HashMap arguments;

    public VideoRoomToCommentSettingsDirections(@NonNull RoomShort room) {
        this.arguments = new HashMap();
        // The room is stored as given, with no null check. A null room later goes to the Bundle
        // through putParcelable.
        this.arguments.put("room", room);
    }

    @Override
    public int getActionId() {
        return 2131361956;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("room")) {
            RoomShort room = (RoomShort) this.arguments.get("room");
            if (Parcelable.class.isAssignableFrom(RoomShort.class) || room == null) {
                bundle.putParcelable("room", (Parcelable) Parcelable.class.cast(room));
            } else if (Serializable.class.isAssignableFrom(RoomShort.class)) {
                bundle.putSerializable("room", (Serializable) Serializable.class.cast(room));
            } else {
                throw new UnsupportedOperationException(RoomShort.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public RoomShort getRoom() {
        return (RoomShort) this.arguments.get("room");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VideoRoomToCommentSettingsDirections videoRoomToCommentSettingsDirections = (VideoRoomToCommentSettingsDirections) obj;
        if (this.arguments.containsKey("room") != videoRoomToCommentSettingsDirections.arguments.containsKey("room")) {
            return false;
        }
        // Rooms are compared with RoomShort.equals, and a null room equals only another null room.
        return getRoom() == null ? videoRoomToCommentSettingsDirections.getRoom() == null : getRoom().equals(videoRoomToCommentSettingsDirections.getRoom());

    }

    public int hashCode() {
        // The hash is taken from the room's id, with 0 for a null room. The result then goes to
        // HashCombiner.combine with 31 and the action id.
        return HashCombiner.combine(31, getRoom() != null ? getRoom().getId().hashCode() : 0, 31, 2131361956);
    }

    public String toString() {
        return "ActionVideoRoomFragmentToCommentSettingsDialog(actionId=" + getActionId() + "){room=" + getRoom() + "}";
    }
}
