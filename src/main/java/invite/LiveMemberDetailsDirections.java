/*
 * Describes a navigation action to the live member details dialog, carrying a participant, the
 * caller's own member entry and a media type the constructor always sets to Video. All arguments
 * live in one map: the constructor fills it, the getters cast entries back out, and b() turns it
 * into a Bundle. equals and hashCode look at the same three keys, so instances with equal
 * arguments behave as equal map or set keys.
 */
package invite;

import M3.s_2;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.valtara.domain.entity.RoomMember;
import io.valtara.domain.entity.room.RoomMediaType;

import java.util.HashMap;

public final class LiveMemberDetailsDirections implements s_2 {
	// navigation action id leading to the live member details dialog
	@Override
	public final int a() {
		return 2131361966;
	}
	@Override
	@SuppressWarnings("unchecked")
	public final Bundle b() {
		Bundle bundle = new Bundle();
		// For each present key the declared type picks the method: Parcelable types, or a null
		// value, go through putParcelable; otherwise Serializable types go through
		// putSerializable; anything else throws.
		if (arguments.containsKey("participant")) {
			RoomMember participant = (RoomMember) arguments.get("participant");
			if (Parcelable.class.isAssignableFrom(RoomMember.class) || participant == null) {
				bundle.putParcelable("participant", (Parcelable) Parcelable.class.cast(participant));
			} else if (java.io.Serializable.class.isAssignableFrom(RoomMember.class)) {
				bundle.putSerializable("participant", (java.io.Serializable) java.io.Serializable.class.cast(participant));
			} else {
				throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		if (arguments.containsKey("me")) {
			RoomMember me = (RoomMember) arguments.get("me");
			if (Parcelable.class.isAssignableFrom(RoomMember.class) || me == null) {
				bundle.putParcelable("me", (Parcelable) Parcelable.class.cast(me));
			} else if (java.io.Serializable.class.isAssignableFrom(RoomMember.class)) {
				bundle.putSerializable("me", (java.io.Serializable) java.io.Serializable.class.cast(me));
			} else {
				throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		if (arguments.containsKey("type")) {
			RoomMediaType type = (RoomMediaType) arguments.get("type");
			// The check uses the declared class, not the runtime value; if RoomMediaType is not
			// Parcelable, Video takes the Serializable branch because every Java enum is
			// Serializable.
			if (Parcelable.class.isAssignableFrom(RoomMediaType.class) || type == null) {
				bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
			} else if (java.io.Serializable.class.isAssignableFrom(RoomMediaType.class)) {
				bundle.putSerializable("type", (java.io.Serializable) java.io.Serializable.class.cast(type));
			} else {
				throw new UnsupportedOperationException(RoomMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		return bundle;
	}

	@SuppressWarnings("unchecked")
	public final RoomMember getMe() {
		return (RoomMember) arguments.get("me");
	}

	@SuppressWarnings("unchecked")
	public final RoomMember getParticipant() {
		return (RoomMember) arguments.get("participant");
	}

	@SuppressWarnings("unchecked")
	public final RoomMediaType getType() {
		return (RoomMediaType) arguments.get("type");
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		LiveMemberDetailsDirections that = (LiveMemberDetailsDirections) object;
		// Key presence is compared before values, since a missing key and a key mapped to null
		// both read back as null from the getters.
		if (arguments.containsKey("participant") != that.arguments.containsKey("participant")) {
			return false;
		}
		if (getParticipant() != null ? !getParticipant().equals(that.getParticipant()) : that.getParticipant() != null) {
			return false;
		}
		if (arguments.containsKey("me") != that.arguments.containsKey("me")) {
			return false;
		}
		if (getMe() != null ? !getMe().equals(that.getMe()) : that.getMe() != null) {
			return false;
		}
		if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
			return false;
		}
		if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = 1;
		result = 31 * result + (getParticipant() != null ? getParticipant().hashCode() : 0);
		result = 31 * result + (getMe() != null ? getMe().hashCode() : 0);
		result = 31 * result + (getType() != null ? getType().hashCode() : 0);
		// The action id is mixed in last; if all three values hashed to 0, the earlier steps give
		// 31, 961 and 29791, and the result is 31 times 29791 plus the id.
		result = 31 * result + a();
		return result;
	}

	@Override
	public final String toString() {
		return "ActionVideoRoomInviteUserDialogToLiveMemberDetailsDialog(actionId=" + a() + "){"
		+ "participant=" + getParticipant()
		+ ", me=" + getMe()
		+ ", type=" + getType()
		+ "}";
	}

	public final HashMap arguments = new HashMap();

	public LiveMemberDetailsDirections(RoomMember participant, ChatParticipant me) {
		// Type is not a constructor parameter, so every instance carries Video; participant and me
		// are rejected with IllegalArgumentException when null, participant being checked first.
		this.arguments.put("type", RoomMediaType.Video);
		if (participant == null) {
			throw new IllegalArgumentException("Argument \"participant\" is marked as non-null but was passed a null value.");
		}
		this.arguments.put("participant", participant);
		if (me == null) {
			throw new IllegalArgumentException("Argument \"me\" is marked as non-null but was passed a null value.");
		}
		this.arguments.put("me", me);
	}
}
