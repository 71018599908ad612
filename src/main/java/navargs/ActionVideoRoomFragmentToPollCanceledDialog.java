/*
 * Holds one isCreator flag for the video room's navigation action to the poll-canceled dialog. The
 * constructor boxes it into the public map, getArguments writes it into a Bundle with putBoolean,
 * and getIsCreator unboxes it for equals, hashCode and toString.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionVideoRoomFragmentToPollCanceledDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionVideoRoomFragmentToPollCanceledDialog(boolean isCreator) {
    // Boxed to Boolean; a primitive cannot be null, so the key is always present after
    // construction.
    this.arguments.put("isCreator", isCreator);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isCreator")) {
      // Unboxes through the cast before the Bundle write, and would throw NullPointerException if
      // the map held null under the key.
      boolean isCreator = (boolean) arguments.get("isCreator");
      __result.putBoolean("isCreator", isCreator);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Action id constant, compared in equals and added in the last hash step.
    return 2131361949;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsCreator() {
    return (boolean) arguments.get("isCreator");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionVideoRoomFragmentToPollCanceledDialog that = (ActionVideoRoomFragmentToPollCanceledDialog) object;
    if (arguments.containsKey("isCreator") != that.arguments.containsKey("isCreator")) {
      return false;
    }
    if (getIsCreator() != (that.getIsCreator())) {
      return false;
    }
    return (getActionId() == that.getActionId());
  }

  @Override
  public int hashCode() {
      int result = 1;
      // false contributes 0 and true contributes 1, so the results are 31 and 32 before the action
      // id step.
      result = 31 * result + (getIsCreator() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
  }

  @Override
  public String toString() {
    return "ActionVideoRoomFragmentToPollCanceledDialog(actionId=" + getActionId() + "){"
        + "isCreator=" + getIsCreator()
        + "}";
  }
}
