/*
 * Wraps one required adminName string for a navigation action out of the video room. The
 * constructor stores it after a null check, and getArguments copies it into a Bundle under the
 * same key. equals, hashCode and toString all read it back through getAdminName.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import util.HashCombiner;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionVideoRoomFragmentToJoinLiveDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionVideoRoomFragmentToJoinLiveDialog(String adminName) {
    // Rejecting null here means getAdminName returns a non-null value unless the public map is
    // edited afterwards.
    if (adminName == null) {
      throw new IllegalArgumentException("Argument \"adminName\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("adminName", adminName);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Always true for an object that came straight from the constructor, since the constructor
    // puts the key unconditionally.
    if (arguments.containsKey("adminName")) {
      String adminName = (String) arguments.get("adminName");
      __result.putString("adminName", adminName);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Constant action id, compared in equals and passed to the hash.
    return 2131361959;
  }

  public String getAdminName() {
    return (String) arguments.get("adminName");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionVideoRoomFragmentToJoinLiveDialog that = (ActionVideoRoomFragmentToJoinLiveDialog) object;
    // A key missing on one side fails here even when both getters would return null.
    if (arguments.containsKey("adminName") != that.arguments.containsKey("adminName")) {
      return false;
    }
    if (getAdminName() != null ? !getAdminName().equals(that.getAdminName()) : that.getAdminName() != null) {
      return false;
    }
    return (getActionId() == that.getActionId());
  }

  @Override
  public int hashCode() {
      // Passes 31, the admin name's hash (0 for null), 31 and the action id to
      // HashCombiner.combine.
      return HashCombiner.combine(31, getAdminName() != null ? getAdminName().hashCode() : 0, 31, getActionId());
  }

  @Override
  public String toString() {
    return "ActionVideoRoomFragmentToJoinLiveDialog(actionId=" + getActionId() + "){"
        + "adminName=" + getAdminName()
        + "}";
  }
}
