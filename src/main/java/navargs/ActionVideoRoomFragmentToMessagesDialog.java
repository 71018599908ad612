/*
 * Holds an optional roomId for the video room's navigation action to the messages dialog. The
 * constructor puts the id into the public map, getArguments copies it into a Bundle as a string,
 * and getRoomId reads it back for equals, hashCode and toString.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import util.HashCombiner;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionVideoRoomFragmentToMessagesDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  public ActionVideoRoomFragmentToMessagesDialog(String roomId) {
    // There is no null check here, unlike the other classes in this package that take a string, so
    // a null roomId is stored and later written to the Bundle as a null string.
    this.arguments.put("roomId", roomId);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The key is set by the constructor even for null, so this branch runs for every object that
    // came straight from the constructor.
    if (arguments.containsKey("roomId")) {
      String roomId = (String) arguments.get("roomId");
      __result.putString("roomId", roomId);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return 2131361964;
  }

  public String getRoomId() {
    return (String) arguments.get("roomId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionVideoRoomFragmentToMessagesDialog that = (ActionVideoRoomFragmentToMessagesDialog) object;
    if (arguments.containsKey("roomId") != that.arguments.containsKey("roomId")) {
      return false;
    }
    // Two null room ids count as equal; a null and a non-null id do not.
    if (getRoomId() != null ? !getRoomId().equals(that.getRoomId()) : that.getRoomId() != null) {
      return false;
    }
    return (getActionId() == that.getActionId());
  }

  @Override
  public int hashCode() {
      // A null room id hashes as 0; the values then go to HashCombiner.combine with the action id.
      return HashCombiner.combine(31, getRoomId() != null ? getRoomId().hashCode() : 0, 31, getActionId());
  }

  @Override
  public String toString() {
    return "ActionVideoRoomFragmentToMessagesDialog(actionId=" + getActionId() + "){"
        + "roomId=" + getRoomId()
        + "}";
  }
}
