/*
 * Carries a room id string and a seat number as navigation arguments for one fixed action id. Both
 * values go into a map and are copied into a Bundle under the keys roomId and seat when navigation
 * asks for them. Equality and hashing cover both values plus the action id, so two instances built
 * from the same inputs compare equal.
 */
package app.liveroom.navargs;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import io.garbebex.valtara.R;

import java.util.HashMap;

public final class ActionCylaRaAddToSeatDialogAction implements NavDirections {
  /**
   * Keys are the argument names. The constructor puts both keys, so every containsKey check below
   * holds for instances built through it.
   */
  public final HashMap values = new HashMap();

  public ActionCylaRaAddToSeatDialogAction(@NonNull String roomId, int seat) {
    // Rejects a null room id at construction, before it can reach getArguments and the Bundle.
    if (roomId == null) {
      throw new IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.");
    }
    values.put("roomId", roomId);
    values.put("seat", seat);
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
    if (values.containsKey("seat")) {
      // The seat was stored as a boxed Integer and is unboxed here.
      int seat = (int) values.get("seat");
      __result.putInt("seat", seat);
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.action_audio_room_fragment_to_add_to_seat_dialog;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRoomId() {
    return (String) values.get("roomId");
  }

  @SuppressWarnings("unchecked")
  public int getSeat() {
    return (int) values.get("seat");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionCylaRaAddToSeatDialogAction that = (ActionCylaRaAddToSeatDialogAction) object;
    if (values.containsKey("roomId") != that.values.containsKey("roomId")) {
      return false;
    }
    if (getRoomId() != null ? !getRoomId().equals(that.getRoomId()) : that.getRoomId() != null) {
      return false;
    }
    if (values.containsKey("seat") != that.values.containsKey("seat")) {
      return false;
    }
    if (getSeat() != that.getSeat()) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getRoomId() != null ? getRoomId().hashCode() : 0);
    // Example: a room id with hash h and seat 3 give 31 * (31 + h) + 3 at this point, wrapping on
    // int overflow, before the action id is folded in.
    result = 31 * result + getSeat();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionCylaRaFragmentToAddToSeatDialog(actionId=" + getActionId() + "){"
        + "roomId=" + getRoomId()
        + ", seat=" + getSeat()
        + "}";
  }
}
