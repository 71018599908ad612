/*
 * Holds a single isOwner flag for the video room's leave-dialog navigation action. The constructor
 * boxes it into the public map, getArguments copies it into a Bundle as a boolean, and getIsOwner
 * unboxes it for equals, hashCode and toString.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionVideoRoomFragmentToLeaveDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionVideoRoomFragmentToLeaveDialog(boolean isOwner) {
    // A primitive cannot be null, so no check is needed and the key is always set.
    this.arguments.put("isOwner", isOwner);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isOwner")) {
      boolean isOwner = (boolean) arguments.get("isOwner");
      // Written with putBoolean, so the receiving side reads it back as a primitive under the same
      // key.
      __result.putBoolean("isOwner", isOwner);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return 2131361961;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsOwner() {
    // Unboxing throws NullPointerException if the key was removed from the public map.
    return (boolean) arguments.get("isOwner");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionVideoRoomFragmentToLeaveDialog that = (ActionVideoRoomFragmentToLeaveDialog) object;
    if (arguments.containsKey("isOwner") != that.arguments.containsKey("isOwner")) {
      return false;
    }
    if (getIsOwner() != (that.getIsOwner())) {
      return false;
    }
    return (getActionId() == that.getActionId());
  }

  @Override
  public int hashCode() {
      int result = 1;
      // true gives 31*1+1 = 32 and false gives 31; the next step multiplies by 31 and adds the
      // action id.
      result = 31 * result + (getIsOwner() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
  }

  @Override
  public String toString() {
    return "ActionVideoRoomFragmentToLeaveDialog(actionId=" + getActionId() + "){"
        + "isOwner=" + getIsOwner()
        + "}";
  }
}
