/*
 * Navigation arguments for the members admin dialog, kept in a string-keyed map. fromBundle checks
 * that room and participant are both present, of a storable type and non-null, then stores them;
 * the getters cast them back out. equals compares key presence and values for both, and hashCode
 * folds in the room's id hash and the participant's hash.
 */
package room.members;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.domain.entity.Room;

import java.io.Serializable;
import java.util.HashMap;

import navsupport.NavArgsSupport;

public final class MembersAdminDialogArgs implements NavArgs {
    public final HashMap<String, Object> arguments = new HashMap<>();

    public MembersAdminDialogArgs() {
    }

    /**
     * Fills a fresh instance and returns it only when every check passes; any failure throws, so a
     * half-filled instance never reaches the caller.
     */
    public static MembersAdminDialogArgs fromBundle(Bundle bundle) {
        MembersAdminDialogArgs args = new MembersAdminDialogArgs();
        if (!NavArgsSupport.hasArgument(bundle, MembersAdminDialogArgs.class, "room")) {
            throw new IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue");
        }
        // Tests the Room class, not the value, so the result is the same on every call.
        if (!Parcelable.class.isAssignableFrom(Room.class) && !Serializable.class.isAssignableFrom(Room.class)) {
            throw new UnsupportedOperationException(Room.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type fails this cast with ClassCastException.
        Room room = (Room) bundle.get("room");
        if (room == null) {
            throw new IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value.");
        }
        HashMap<String, Object> arguments = args.arguments;
        arguments.put("room", room);
        // Unlike room, presence here is checked with Bundle.containsKey directly.
        if (!bundle.containsKey("participant")) {
            throw new IllegalArgumentException("Required argument \"participant\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ChatParticipant.class)
                && !Serializable.class.isAssignableFrom(ChatParticipant.class)) {
            throw new UnsupportedOperationException(ChatParticipant.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ChatParticipant participant = (ChatParticipant) bundle.get("participant");
        if (participant == null) {
            throw new IllegalArgumentException("Argument \"participant\" is marked as non-null but was passed a null value.");
        }
        arguments.put("participant", participant);
        return args;
    }

    public final ChatParticipant getParticipant() {
        return (ChatParticipant) this.arguments.get("participant");
    }

    public final Room getRoom() {
        return (Room) this.arguments.get("room");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class<?> otherClass = object.getClass();
            // Null and objects of any other class are unequal; getClass is compared, not
            // instanceof.
            if (MembersAdminDialogArgs.class == otherClass) {
                MembersAdminDialogArgs that = (MembersAdminDialogArgs) object;
                HashMap<String, Object> arguments = this.arguments;
                boolean containsKey = arguments.containsKey("room");
                HashMap<String, Object> otherArguments = that.arguments;
                // Key presence is compared before values, so an absent key and a key stored with
                // null differ.
                if (containsKey != otherArguments.containsKey("room")) {
                    return false;
                }
                if (getRoom() != null ? !getRoom().equals(that.getRoom()) : that.getRoom() != null) {
                    return false;
                }
                if (arguments.containsKey("participant") != otherArguments.containsKey("participant")) {
                    return false;
                }
                if (getParticipant() != null ? !getParticipant().equals(that.getParticipant()) : that.getParticipant() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the room's id hash rather than Room.hashCode, so equal rooms must have equal id
        // hashes for equals and hashCode to agree, and getId() must not return null. Example: no
        // room and no participant give (0 + 31) * 31 + 0 = 961.
        return ((getRoom() != null ? getRoom().getId().hashCode() : 0) + 31) * 31
                + (getParticipant() != null ? getParticipant().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MembersAdminDialogArgs{room=" + getRoom() + ", participant=" + getParticipant() + "}";
    }
}
