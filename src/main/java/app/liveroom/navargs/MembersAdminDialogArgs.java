/*
 * Packs a Room and a ChatParticipant into a navigation action toward a members admin dialog. The
 * constructor rejects nulls and stores both objects in a public map. getArguments writes each into
 * a Bundle as Parcelable or Serializable, depending on what its class implements. equals, hashCode
 * and toString read the same map through the typed getters.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.garbebex.valtara.R;
import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.domain.entity.Room;

import java.io.Serializable;
import java.util.HashMap;

public final class MembersAdminDialogArgs implements NavDirections {
    /**
     * Holds "room" and "participant" from construction on. It is public and mutable, so entries
     * can be replaced or removed after the constructor's checks.
     */
    public final HashMap arguments = new HashMap();

    public MembersAdminDialogArgs(@NonNull Room room, @NonNull ChatParticipant participant) {
        // A null room throws before anything is stored. A null participant throws after room is
        // already in the map, but the object is then never returned.
        if (room == null) {
            throw new IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value.");
        }
        arguments.put("room", room);
        if (participant == null) {
            throw new IllegalArgumentException("Argument \"participant\" is marked as non-null but was passed a null value.");
        }
        arguments.put("participant", participant);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("room")) {
            //noinspection unchecked
            Room room = (Room) arguments.get("room");
            // The test is decided by Room's declared interfaces, not by the instance. If Room
            // implements Parcelable the value goes through putParcelable; otherwise, if it is
            // Serializable, through putSerializable; otherwise getArguments throws
            // UnsupportedOperationException. A null value always takes the first branch.
            if (Parcelable.class.isAssignableFrom(Room.class) || room == null) {
                bundle.putParcelable("room", (Parcelable) Parcelable.class.cast(room));
            } else if (Serializable.class.isAssignableFrom(Room.class)) {
                bundle.putSerializable("room", (Serializable) Serializable.class.cast(room));
            } else {
                throw new UnsupportedOperationException(Room.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("participant")) {
            //noinspection unchecked
            ChatParticipant participant = (ChatParticipant) arguments.get("participant");
            // Same three-way choice as for room, driven by ChatParticipant's class.
            if (Parcelable.class.isAssignableFrom(ChatParticipant.class) || participant == null) {
                bundle.putParcelable("participant", (Parcelable) Parcelable.class.cast(participant));
            } else if (Serializable.class.isAssignableFrom(ChatParticipant.class)) {
                bundle.putSerializable("participant", (Serializable) Serializable.class.cast(participant));
            } else {
                throw new UnsupportedOperationException(ChatParticipant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int getActionId() {
        return R.id.action_audio_room_fragment_to_membersAdminDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Room getRoom() {
        return (Room) arguments.get("room");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final ChatParticipant getParticipant() {
        return (ChatParticipant) arguments.get("participant");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MembersAdminDialogArgs that = (MembersAdminDialogArgs) object;
        // Key presence is compared first, then values by their own equals, so identity applies if
        // Room or ChatParticipant does not override it.
        if (arguments.containsKey("room") != that.arguments.containsKey("room")) {
            return false;
        }
        if (getRoom() != null ? !getRoom().equals(that.getRoom()) : that.getRoom() != null) {
            return false;
        }
        if (arguments.containsKey("participant") != that.arguments.containsKey("participant")) {
            return false;
        }
        if (getParticipant() != null ? !getParticipant().equals(that.getParticipant()) : that.getParticipant() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // With room hash r, participant hash p and action id a, the result is 31*(31*(31+r)+p)+a,
        // that is 29791 + 961r + 31p + a, in int arithmetic that wraps on overflow.
        result = 31 * result + (getRoom() != null ? getRoom().hashCode() : 0);
        result = 31 * result + (getParticipant() != null ? getParticipant().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionCylaRaFragmentToMembersAdminDialog(actionId=" + getActionId() + "){"
                + "room=" + getRoom()
                + ", participant=" + getParticipant()
                + "}";
    }
}
