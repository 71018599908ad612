/*
 * Holds one required adminName for the video room's join-live-request navigation action. The
 * argument goes from the constructor into the public map, from there into a Bundle in
 * getArguments, and back out through getAdminName, which equals, hashCode and toString all use.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import util.HashCombiner;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionVideoRoomFragmentToJoinLiveRequestDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionVideoRoomFragmentToJoinLiveRequestDialog(String adminName) {
    // The null check comes before the put, so a rejected call leaves no entry behind.
    if (adminName == null) {
      throw new IllegalArgumentException("Argument \"adminName\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("adminName", adminName);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The key is always present after construction, so the Bundle holds exactly one string unless
    // the map was edited.
    if (arguments.containsKey("adminName")) {
      String adminName = (String) arguments.get("adminName");
      __result.putString("adminName", adminName);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Action id constant for this navigation action; two instances with equal admin names still
    // need equal ids to be equal.
    return 2131361960;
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
    ActionVideoRoomFragmentToJoinLiveRequestDialog that = (ActionVideoRoomFragmentToJoinLiveRequestDialog) object;
    if (arguments.containsKey("adminName") != that.arguments.containsKey("adminName")) {
      return false;
    }
    // String.equals compares content, so two separately built names with the same characters count
    // as equal.
    if (getAdminName() != null ? !getAdminName().equals(that.getAdminName()) : that.getAdminName() != null) {
      return false;
    }
    return (getActionId() == that.getActionId());
  }

  @Override
  public int hashCode() {
      // A null admin name hashes as 0 before the values go to HashCombiner.combine.
      return HashCombiner.combine(31, getAdminName() != null ? getAdminName().hashCode() : 0, 31, getActionId());
  }

  @Override
  public String toString() {
    return "ActionVideoRoomFragmentToJoinLiveRequestDialog(actionId=" + getActionId() + "){"
        + "adminName=" + getAdminName()
        + "}";
  }
}
