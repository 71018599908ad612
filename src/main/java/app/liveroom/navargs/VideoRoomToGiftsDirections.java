/*
 * Navigation directions from the video room to the gifts screen. The constructor requires the
 * current user's id and fixes the media type to Video. It never stores a selected member, so that
 * entry stays absent unless code outside the class writes to the public map. getArguments turns
 * the map into a Bundle for navigation, and the getters, equals, hashCode and toString all read
 * from the same map.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import helpers.HashCombiner;
import io.valtara.domain.entity.RoomMember;
import io.valtara.domain.entity.room.RoomMediaType;

import java.io.Serializable;
import java.util.HashMap;

public final class VideoRoomToGiftsDirections implements NavDirections {
    public final HashMap arguments;

    public VideoRoomToGiftsDirections(@NonNull String myUserId) {
        // Video is the only media type this constructor produces.
        RoomMediaType mediaType = RoomMediaType.Video;
        this.arguments = new HashMap();
        // A null id throws before either entry is stored.
        if (myUserId != null) {
            this.arguments.put("myUserId", myUserId);
            this.arguments.put("mediaType", mediaType);
            return;
        }
        throw new IllegalArgumentException("Argument \"myUserId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return 2131361957;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // When selectedMember is absent, the else branch still writes the key with a null value.
        // The receiving screen therefore finds "selectedMember" present and reads null.
        if (this.arguments.containsKey("selectedMember")) {
            RoomMember roomMember = (RoomMember) this.arguments.get("selectedMember");
            if (Parcelable.class.isAssignableFrom(RoomMember.class) || roomMember == null) {
                bundle.putParcelable("selectedMember", (Parcelable) Parcelable.class.cast(roomMember));
            } else if (Serializable.class.isAssignableFrom(RoomMember.class)) {
                bundle.putSerializable("selectedMember", (Serializable) Serializable.class.cast(roomMember));
            } else {
                throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("selectedMember", null);
        }
        if (this.arguments.containsKey("myUserId")) {
            bundle.putString("myUserId", (String) this.arguments.get("myUserId"));
        }
        if (this.arguments.containsKey("mediaType")) {
            RoomMediaType roomMediaType = (RoomMediaType) this.arguments.get("mediaType");
            // Same order as for selectedMember: a Parcelable type or a null value goes to
            // putParcelable, a Serializable type such as an enum goes to putSerializable, and
            // anything else throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(RoomMediaType.class) || roomMediaType == null) {
                bundle.putParcelable("mediaType", (Parcelable) Parcelable.class.cast(roomMediaType));
            } else if (Serializable.class.isAssignableFrom(RoomMediaType.class)) {
                bundle.putSerializable("mediaType", (Serializable) Serializable.class.cast(roomMediaType));
            } else {
                throw new UnsupportedOperationException(RoomMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public RoomMediaType getMediaType() {
        return (RoomMediaType) this.arguments.get("mediaType");
    }

    @NonNull
    public String getMyUserId() {
        return (String) this.arguments.get("myUserId");
    }

    @Nullable
    public RoomMember getSelectedMember() {
        return (RoomMember) this.arguments.get("selectedMember");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VideoRoomToGiftsDirections videoRoomToGiftsDirections = (VideoRoomToGiftsDirections) obj;
        // Key presence is compared before the values. So an instance holding selectedMember as
        // null differs from one without the key, even though both getters return null.
        if (this.arguments.containsKey("selectedMember") != videoRoomToGiftsDirections.arguments.containsKey("selectedMember")) {
            return false;
        }
        if (getSelectedMember() != null ? !getSelectedMember().equals(videoRoomToGiftsDirections.getSelectedMember()) : videoRoomToGiftsDirections.getSelectedMember() != null) {
            return false;
        }
        if (this.arguments.containsKey("myUserId") != videoRoomToGiftsDirections.arguments.containsKey("myUserId")) {
            return false;
        }
        if (getMyUserId() != null ? !getMyUserId().equals(videoRoomToGiftsDirections.getMyUserId()) : videoRoomToGiftsDirections.getMyUserId() != null) {
            return false;
        }
        if (this.arguments.containsKey("mediaType") != videoRoomToGiftsDirections.arguments.containsKey("mediaType")) {
            return false;
        }
        return getMediaType() == null ? videoRoomToGiftsDirections.getMediaType() == null : getMediaType().equals(videoRoomToGiftsDirections.getMediaType());

    }

    public int hashCode() {
        // Example with no selected member and a user id whose hash is h: (0 + 31) * 31 = 961, plus
        // h, times 31 gives (961 + h) * 31. That value is passed to HashCombiner.combine with the
        // media type hash, 31 and the action id.
        return HashCombiner.combine((((getSelectedMember() != null ? getSelectedMember().hashCode() : 0) + 31) * 31 + (getMyUserId() != null ? getMyUserId().hashCode() : 0)) * 31, getMediaType() != null ? getMediaType().hashCode() : 0, 31, 2131361957);

    }

    public String toString() {
        return "ActionVideoRoomFragmentToGiftsDialog(actionId=" + getActionId() + "){selectedMember=" + getSelectedMember() + ", myUserId=" + getMyUserId() + ", mediaType=" + getMediaType() + "}";
    }
}
