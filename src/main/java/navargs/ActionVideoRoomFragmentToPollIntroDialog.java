/*
 * Holds one isCreator flag for the video room's navigation action to the poll intro dialog. The
 * flag goes from the constructor into the public map, from the map into a Bundle in getArguments,
 * and back out through getIsCreator, which equals, hashCode and toString all use.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionVideoRoomFragmentToPollIntroDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionVideoRoomFragmentToPollIntroDialog(boolean isCreator) {
    // Always sets the key, so containsKey in getArguments and equals is true unless the map is
    // edited later.
    this.arguments.put("isCreator", isCreator);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isCreator")) {
      boolean isCreator = (boolean) arguments.get("isCreator");
      // The receiving side reads it back under the same key as a primitive boolean.
      __result.putBoolean("isCreator", isCreator);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Fixed action id, compared in equals and added into hashCode.
    return 2131361952;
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
    ActionVideoRoomFragmentToPollIntroDialog that = (ActionVideoRoomFragmentToPollIntroDialog) object;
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
      // With isCreator true: 31*1+1 = 32, then the result is 32*31 plus the action id.
      result = 31 * result + (getIsCreator() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
  }

  @Override
  public String toString() {
    return "ActionVideoRoomFragmentToPollIntroDialog(actionId=" + getActionId() + "){"
        + "isCreator=" + getIsCreator()
        + "}";
  }
}
