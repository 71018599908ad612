/*
 * Navigation direction from the room members dialog to the block confirmation dialog, carrying one
 * RoomMember. The constructor rejects null and stores the member in a map, and getArguments turns
 * that map into a Bundle. equals compares only the member, while hashCode and toString also
 * include the fixed action id.
 */
package app.valtara.members;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import io.garbebex.valtara.R;
import io.valtara.domain.entity.RoomMember;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class MembersToBlockConfirmationAction implements NavDirections {

  /**
   * Keyed by argument name; the constructor always fills member, so getMember returns non-null for
   * every object built here.
   */
  public final HashMap arguments = new HashMap();

  public MembersToBlockConfirmationAction(@NonNull RoomMember member) {
    if (member == null) {
      throw new IllegalArgumentException("Argument \"member\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("member", member);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("member")) {
      RoomMember member = (RoomMember) arguments.get("member");
      // The type test uses the declared class, not the value; a null member would also take the
      // Parcelable branch and be stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(RoomMember.class) || member == null) {
        __result.putParcelable("member", (Parcelable) member);
      } else if (Serializable.class.isAssignableFrom(RoomMember.class)) {
        __result.putSerializable("member", (Serializable) member);
      } else {
        // Reached only when RoomMember implements neither interface; that is a fact about the
        // class, so this branch throws on every call or on none.
        throw new UnsupportedOperationException(
            RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.action_videoRoomMembersDialog_to_live_block_confirmation_dialog;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RoomMember getMember() {
    return (RoomMember) arguments.get("member");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MembersToBlockConfirmationAction that = (MembersToBlockConfirmationAction) object;
    if (arguments.containsKey("member") != that.arguments.containsKey("member")) {
      return false;
    }
    if (getMember() != null ? !getMember().equals(that.getMember()) : that.getMember() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // combine receives the seed times 31, the member's hash or 0, the multiplier 31 and the action
    // id; equals can ignore the action id because it is the same constant for every instance.
    return HashCombiner.combine(31 * result, getMember() != null ? getMember().hashCode() : 0, 31, getActionId());
  }

  @Override
  public String toString() {
    return "ActionVideoRoomMembersDialogToLiveBlockConfirmationDialog(actionId=" + getActionId() + "){"
        + "member=" + getMember()
        + "}";
  }
}
