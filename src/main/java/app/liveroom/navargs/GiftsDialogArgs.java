/*
 * Carries the arguments for a navigation action to a gifts dialog: a required user id, a media
 * type set to Audio by the constructor, and an optional selected member that the constructor does
 * not set. All three live in a public map. getArguments copies them into a Bundle, choosing
 * Parcelable or Serializable storage for the two object values from their classes. The getters,
 * equals, hashCode and toString read the same map.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import io.valtara.domain.entity.RoomMember;
import io.valtara.domain.entity.room.RoomMediaType;
import androidx.navigation.NavDirections;
import util.HashCombiner;

import java.io.Serializable;
import java.util.HashMap;

public final class GiftsDialogArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public GiftsDialogArgs(
            String myUserId
    ) {
        // The media type is fixed to Audio here rather than taken as a parameter, so a caller
        // wanting another type must replace the map entry.
        RoomMediaType roomMediaType = RoomMediaType.Audio;
        // A null user id throws IllegalArgumentException before anything is stored.
        if (myUserId == null) {
            throw new IllegalArgumentException("Argument \"myUserId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("myUserId", myUserId);
        this.arguments.put("mediaType", roomMediaType);
    }

    @Override
    public int getActionId() {
        return 2131361892;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // With no selectedMember key, as after construction, the bundle still gets a null
        // selectedMember entry. When the key is present, RoomMember's class decides between
        // putParcelable and putSerializable. A class that is neither throws
        // UnsupportedOperationException unless the value is null.
        if (this.arguments.containsKey("selectedMember")) {
            RoomMember selectedMember = (RoomMember) this.arguments.get("selectedMember");
            if (Parcelable.class.isAssignableFrom(RoomMember.class) || selectedMember == null) {
                __outBundle.putParcelable("selectedMember", Parcelable.class.cast(selectedMember));
            } else if (Serializable.class.isAssignableFrom(RoomMember.class)) {
                __outBundle.putSerializable("selectedMember", Serializable.class.cast(selectedMember));
            } else {
                throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum."
                );
            }
        } else {
            __outBundle.putSerializable("selectedMember", null);
        }

        if (this.arguments.containsKey("myUserId")) {
            String myUserId = (String) this.arguments.get("myUserId");
            __outBundle.putString("myUserId", myUserId);
        }

        // Unlike selectedMember, a missing mediaType key writes nothing to the bundle. A present
        // one is stored by the same Parcelable-then-Serializable choice.
        if (this.arguments.containsKey("mediaType")) {
            RoomMediaType mediaType = (RoomMediaType) this.arguments.get("mediaType");
            if (Parcelable.class.isAssignableFrom(RoomMediaType.class) || mediaType == null) {
                __outBundle.putParcelable("mediaType", Parcelable.class.cast(mediaType));
            } else if (Serializable.class.isAssignableFrom(RoomMediaType.class)) {
                __outBundle.putSerializable("mediaType", Serializable.class.cast(mediaType));
            } else {
                throw new UnsupportedOperationException(RoomMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum."
                );
            }
        }

        return __outBundle;
    }

    public RoomMember getSelectedMember() {
        return (RoomMember) this.arguments.get("selectedMember");
    }

    public String getMyUserId() {
        return (String) this.arguments.get("myUserId");
    }

    @SuppressWarnings("unchecked")
    public RoomMediaType getMediaType() {
        return (RoomMediaType) this.arguments.get("mediaType");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GiftsDialogArgs that = (GiftsDialogArgs) object;
        // Each key's presence is compared before its value, so a missing selectedMember and one
        // mapped to null make two objects unequal.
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

    @Override
    public int hashCode() {
        int result = 1;
        // Folds selectedMember, then myUserId, as result = 31 * result + hash, with null as 0. It
        // then hands the running value times 31, the media type hash, 31 and the action id to
        // HashCombiner.combine for the returned hash.
        result = 31 * result + (getSelectedMember() != null ? getSelectedMember().hashCode() : 0);
        result = 31 * result + (getMyUserId() != null ? getMyUserId().hashCode() : 0);
        return HashCombiner.combine(31 * result, getMediaType() != null ? getMediaType().hashCode() : 0, 31, getActionId());
    }

    @Override
    public String toString() {
        return "ActionCylaRaFragmentToGiftsDialog(actionId=" + getActionId() + "){"
                + "selectedMember=" + getSelectedMember()
                + ", myUserId=" + getMyUserId()
                + ", mediaType=" + getMediaType()
                + "}";
    }
}
