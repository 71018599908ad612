/*
 * Reads the invite dialog's three required arguments, myUserId, roomId and multiSelect, from a
 * navigation Bundle into a map that the getters cast back out. fromBundle is the only shown code
 * that fills the map; equals, hashCode and toString all read through the getters.
 */
package invite;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

import util.HashCombiner;

public final class LiveRoomInviteDialogArgs implements NavArgs {
	@SuppressWarnings("unchecked")
	public final boolean isMultiSelect() {
		// Unboxes the stored Boolean, so calling this on an instance whose map lacks multiSelect
		// throws NullPointerException.
		return (Boolean) arguments.get("multiSelect");
	}

	@SuppressWarnings("unchecked")
	public final String getMyUserId() {
		return (String) arguments.get("myUserId");
	}

	@SuppressWarnings("unchecked")
	public final String getRoomId() {
		return (String) arguments.get("roomId");
	}

	/**
	 * Checks run in the order myUserId, roomId, multiSelect and the first failure throws, so a
	 * bundle missing both myUserId and roomId reports only myUserId.
	 */
	public static LiveRoomInviteDialogArgs fromBundle(Bundle bundle) {
		LiveRoomInviteDialogArgs _result = new LiveRoomInviteDialogArgs();
		if (HashCombiner.hasArgument(bundle,LiveRoomInviteDialogArgs.class,"myUserId")) {
			String myUserId;
			myUserId = bundle.getString("myUserId");
			// A key that is present but holds null is rejected just like a missing one, though
			// with its own message.
			if (myUserId == null) {
				throw new IllegalArgumentException("Argument \"myUserId\" is marked as non-null but was passed a null value.");
			}
			_result.arguments.put("myUserId", myUserId);
		} else {
			throw new IllegalArgumentException("Required argument \"myUserId\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("roomId")) {
			String roomId;
			roomId = bundle.getString("roomId");
			if (roomId == null) {
				throw new IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.");
			}
			_result.arguments.put("roomId", roomId);
		} else {
			throw new IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("multiSelect")) {
			boolean multiSelect;
			// getBoolean returns a primitive, so no null check is possible here; a value of
			// another type stored under this key reads as false.
			multiSelect = bundle.getBoolean("multiSelect");
			_result.arguments.put("multiSelect", multiSelect);
		} else {
			throw new IllegalArgumentException("Required argument \"multiSelect\" is missing and does not have an android:defaultValue");
		}
		return _result;
	}
	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		LiveRoomInviteDialogArgs that = (LiveRoomInviteDialogArgs) object;
		if (arguments.containsKey("myUserId") != that.arguments.containsKey("myUserId")) {
			return false;
		}
		if (getMyUserId() != null ? !getMyUserId().equals(that.getMyUserId()) : that.getMyUserId() != null) {
			return false;
		}
		if (arguments.containsKey("roomId") != that.arguments.containsKey("roomId")) {
			return false;
		}
		if (getRoomId() != null ? !getRoomId().equals(that.getRoomId()) : that.getRoomId() != null) {
			return false;
		}
		if (arguments.containsKey("multiSelect") != that.arguments.containsKey("multiSelect")) {
			return false;
		}
		if (isMultiSelect() != that.isMultiSelect()) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = 1;
		result = 31 * result + (getMyUserId() != null ? getMyUserId().hashCode() : 0);
		result = 31 * result + (getRoomId() != null ? getRoomId().hashCode() : 0);
		// multiSelect adds 1 or 0; for example, string hashes h1 and h2 with multiSelect true give
		// 31*(31*(31+h1)+h2)+1.
		result = 31 * result + (isMultiSelect() ? 1 : 0);
		return result;
	}

	@Override
	public final String toString() {
		return "LiveRoomInviteDialogArgs{"
		+ "myUserId=" + getMyUserId()
		+ ", roomId=" + getRoomId()
		+ ", multiSelect=" + isMultiSelect()
		+ "}";
	}

	public final HashMap arguments = new HashMap();
}
