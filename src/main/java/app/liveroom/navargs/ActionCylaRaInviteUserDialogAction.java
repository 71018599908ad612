/*
 * Wraps a single non-null room id as the argument for one fixed navigation action. The id is kept
 * in a map and copied into a Bundle under roomId on request, and equality and hashing depend on
 * the room id and the action id.
 */
package app.liveroom.navargs;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import io.garbebex.valtara.R;

import java.util.HashMap;

public final class ActionCylaRaInviteUserDialogAction implements NavDirections {
  public final HashMap values = new HashMap();

  public ActionCylaRaInviteUserDialogAction(@NonNull String roomId) {
    // Null is rejected here, which lets getRoomId keep its non-null promise.
    if (roomId == null) {
      throw new IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.");
    }
    values.put("roomId", roomId);
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("roomId")) {
      String roomId = (String) values.get("roomId");
      __result.putString("roomId", roomId);
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.action_audio_room_fragment_to_audio_room_invite_user_dialog;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRoomId() {
    return (String) values.get("roomId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionCylaRaInviteUserDialogAction that = (ActionCylaRaInviteUserDialogAction) object;
    if (values.containsKey("roomId") != that.values.containsKey("roomId")) {
      return false;
    }
    // Compares ids with String.equals, so two instances built from equal text match even when the
    // String objects differ.
    if (getRoomId() != null ? !getRoomId().equals(that.getRoomId()) : that.getRoomId() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a room id with hash h gives 31 * (31 + h) + actionId, wrapping on int overflow.
    result = 31 * result + (getRoomId() != null ? getRoomId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionCylaRaFragmentToCylaRaInviteUserDialog(actionId=" + getActionId() + "){"
        + "roomId=" + getRoomId()
        + "}";
  }
}
