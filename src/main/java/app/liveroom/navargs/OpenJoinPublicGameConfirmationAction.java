/*
 * Supplies a single required room id as the argument of one fixed navigation action. The id is
 * kept in a map and written to a Bundle under roomId when navigation requests arguments, and
 * equals and hashCode rely on that id and the action id.
 */
package app.liveroom.navargs;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import io.garbebex.valtara.R;

import java.util.HashMap;

public final class OpenJoinPublicGameConfirmationAction implements NavDirections {
  public final HashMap values = new HashMap();

  public OpenJoinPublicGameConfirmationAction(@NonNull String roomId) {
    // The null check runs before the put, so a rejected call stores nothing.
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
      // The map key is also used as the Bundle key.
      __result.putString("roomId", roomId);
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.open_join_public_game_confirmation;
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
    OpenJoinPublicGameConfirmationAction that = (OpenJoinPublicGameConfirmationAction) object;
    if (values.containsKey("roomId") != that.values.containsKey("roomId")) {
      return false;
    }
    if (getRoomId() != null ? !getRoomId().equals(that.getRoomId()) : that.getRoomId() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a room id with hash h gives 31 * (31 + h) + actionId as the final hash.
    result = 31 * result + (getRoomId() != null ? getRoomId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "OpenJoinPublicGameConfirmation(actionId=" + getActionId() + "){"
        + "roomId=" + getRoomId()
        + "}";
  }
}
