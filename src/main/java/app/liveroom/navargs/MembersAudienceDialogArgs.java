/*
 * Wraps a single Room as the argument of a navigation action toward a members audience dialog. The
 * constructor rejects a null room and stores it in a public map. getArguments writes it into a
 * Bundle under "room", and the getter, equals, hashCode and toString all read it back from that
 * map.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.garbebex.valtara.R;
import io.garbebex.valtara.domain.entity.Room;

import java.io.Serializable;
import java.util.HashMap;

public final class MembersAudienceDialogArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public MembersAudienceDialogArgs(@NonNull Room room) {
        if (room == null) {
            throw new IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value.");
        }
        // This map entry is the only state, so getRoom, getArguments and equals use whatever is
        // stored here at call time.
        arguments.put("room", room);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("room")) {
            //noinspection unchecked
            Room room = (Room) arguments.get("room");
            // Chosen by Room's class: Parcelable first, then Serializable, else
            // UnsupportedOperationException. A null value goes through putParcelable.
            if (Parcelable.class.isAssignableFrom(Room.class) || room == null) {
                bundle.putParcelable("room", (Parcelable) Parcelable.class.cast(room));
            } else if (Serializable.class.isAssignableFrom(Room.class)) {
                bundle.putSerializable("room", (Serializable) Serializable.class.cast(room));
            } else {
                throw new UnsupportedOperationException(Room.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int getActionId() {
        return R.id.action_audio_room_fragment_to_membersAudienceDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Room getRoom() {
        return (Room) arguments.get("room");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MembersAudienceDialogArgs that = (MembersAudienceDialogArgs) object;
        // An absent "room" and a "room" entry holding null are unequal, because presence is
        // compared before value.
        if (arguments.containsKey("room") != that.arguments.containsKey("room")) {
            return false;
        }
        if (getRoom() != null ? !getRoom().equals(that.getRoom()) : that.getRoom() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Room hash r and action id a give 31*(31+r)+a = 961 + 31r + a, wrapping on int overflow.
        result = 31 * result + (getRoom() != null ? getRoom().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionCylaRaFragmentToMembersAudienceDialog(actionId=" + getActionId() + "){"
                + "room=" + getRoom()
                + "}";
    }
}
