/*
 * Describes the gift-settings-to-gift-store navigation action with three arguments: an optional
 * selected member, a required user id and a media type. The only constructor sets the user id and
 * starts the media type at RoomMediaType.Chat, leaving no selected member, so getArguments writes
 * an explicit null for it. getArguments turns the map into the Bundle the navigation library
 * passes on, and equals and hashCode compare all three entries.
 */
package app.di6;

import io.garbebex.app.R;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import io.valtara.domain.entity.RoomMember;
import io.valtara.domain.entity.room.RoomMediaType;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class OpenGiftStoreDirections implements NavDirections {
    public final HashMap arguments;

    @Override
    public final int getActionId() {
        return R.id.action_giftSettings_to_giftStore;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("selectedMember")) {
            RoomMember selectedMember = (RoomMember) this.arguments.get("selectedMember");
            // Null goes through putParcelable as a null entry; otherwise Parcelable is preferred
            // over Serializable, and a type that is neither throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(RoomMember.class) || selectedMember == null) {
                result.putParcelable("selectedMember", (Parcelable) Parcelable.class.cast(selectedMember));
            } else if (Serializable.class.isAssignableFrom(RoomMember.class)) {
                result.putSerializable("selectedMember", (Serializable) Serializable.class.cast(selectedMember));
            } else {
                throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent selectedMember is still written to the Bundle as a null value, so the
            // receiver sees the key present; mediaType, by contrast, is written only when the map
            // holds it.
            result.putSerializable("selectedMember", null);
        }
        if (this.arguments.containsKey("myUserId")) {
            result.putString("myUserId", (String) this.arguments.get("myUserId"));
        }
        if (this.arguments.containsKey("mediaType")) {
            RoomMediaType mediaType = (RoomMediaType) this.arguments.get("mediaType");
            if (Parcelable.class.isAssignableFrom(RoomMediaType.class) || mediaType == null) {
                result.putParcelable("mediaType", (Parcelable) Parcelable.class.cast(mediaType));
            } else if (Serializable.class.isAssignableFrom(RoomMediaType.class)) {
                result.putSerializable("mediaType", (Serializable) Serializable.class.cast(mediaType));
            } else {
                throw new UnsupportedOperationException(RoomMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    public final RoomMediaType getMediaType() {
        return (RoomMediaType) this.arguments.get("mediaType");
    }

    public final String getMyUserId() {
        return (String) this.arguments.get("myUserId");
    }

    public final RoomMember getSelectedMember() {
        return (RoomMember) this.arguments.get("selectedMember");
    }

    public final int hashCode() {
        // The first terms follow 31 * result + hash from 1: with no selected member and a user id
        // whose hash is h, the first value handed to combine is (31 * 31 + h) * 31 = (961 + h) *
        // 31. That value, the media type's hash (0 if null) and the action id are then passed to
        // HashCombiner.combine.
        return HashCombiner.combine((((getSelectedMember() != null ? getSelectedMember().hashCode() : 0) + 31) * 31 + (getMyUserId() != null ? getMyUserId().hashCode() : 0)) * 31, getMediaType() != null ? getMediaType().hashCode() : 0, 31, R.id.action_giftSettings_to_giftStore);
    }

    public final String toString() {
        return "OpenGiftStore(actionId=" + R.id.action_giftSettings_to_giftStore + "){selectedMember=" + getSelectedMember() + ", myUserId=" + getMyUserId() + ", mediaType=" + getMediaType() + "}";
    }

    public OpenGiftStoreDirections(String myUserId) {
        // Chat is the media type every instance starts with.
        RoomMediaType mediaType = RoomMediaType.Chat;
        this.arguments = new HashMap();
        // A null user id throws IllegalArgumentException, so construction fails without one.
        if (myUserId != null) {
            this.arguments.put("myUserId", myUserId);
            this.arguments.put("mediaType", mediaType);
            return;
        }
        throw new IllegalArgumentException("Argument \"myUserId\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || OpenGiftStoreDirections.class != object.getClass()) {
            return false;
        }
        OpenGiftStoreDirections that = (OpenGiftStoreDirections) object;
        // Each of the three keys is compared first by presence, then by value, so an absent key
        // never matches a key that holds null.
        if (this.arguments.containsKey("selectedMember") != that.arguments.containsKey("selectedMember")) {
            return false;
        }
        if (getSelectedMember() != null ? !getSelectedMember().equals(that.getSelectedMember()) : that.getSelectedMember() != null) {
            return false;
        }
        if (this.arguments.containsKey("myUserId") != that.arguments.containsKey("myUserId")) {
            return false;
        }
        if (getMyUserId() != null ? !getMyUserId().equals(that.getMyUserId()) : that.getMyUserId() != null) {
            return false;
        }
        if (this.arguments.containsKey("mediaType") != that.arguments.containsKey("mediaType")) {
            return false;
        }
        if (getMediaType() != null ? !getMediaType().equals(that.getMediaType()) : that.getMediaType() != null) {
            return false;
        }
        return true;
    }
}
