/*
 * Packages the arguments for one navigation action out of the video room into a NavDirections
 * object. The constructor fills the public arguments map. getArguments copies each key that is
 * present into a Bundle under the same name, and the typed getters read the map back with casts.
 * equals, hashCode and toString all go through those getters, so two instances are equal only when
 * each key's presence and value match and their action ids match.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionVideoRoomFragmentToInviteDialog implements NavDirections {
  /**
   * Keyed by argument name, with values stored boxed; each getter casts its value back, so a value
   * of another type under a key fails with ClassCastException only when it is read.
   */
  public final HashMap arguments = new HashMap();

  public ActionVideoRoomFragmentToInviteDialog(String myUserId, String roomId, boolean multiSelect) {
    // myUserId is the only argument rejected when null; roomId may be null and is stored as it is.
    if (myUserId == null) {
      throw new IllegalArgumentException("Argument \"myUserId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("myUserId", myUserId);
    this.arguments.put("roomId", roomId);
    // The primitive boolean is autoboxed to Boolean on the way into the map.
    this.arguments.put("multiSelect", multiSelect);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The constructor always puts all three keys, so with an untouched map each of them reaches
    // the Bundle, including a null roomId.
    if (arguments.containsKey("myUserId")) {
      String myUserId = (String) arguments.get("myUserId");
      __result.putString("myUserId", myUserId);
    }
    if (arguments.containsKey("roomId")) {
      String roomId = (String) arguments.get("roomId");
      __result.putString("roomId", roomId);
    }
    if (arguments.containsKey("multiSelect")) {
      boolean multiSelect = (boolean) arguments.get("multiSelect");
      __result.putBoolean("multiSelect", multiSelect);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Fixed action id for this navigation action; equals compares it and hashCode mixes it in.
    return 2131361958;
  }

  public String getMyUserId() {
    return (String) arguments.get("myUserId");
  }

  public String getRoomId() {
    return (String) arguments.get("roomId");
  }

  @SuppressWarnings("unchecked")
  public boolean getMultiSelect() {
    // Unboxes the stored Boolean; if the key were removed from the public map, unboxing the null
    // would throw NullPointerException.
    return (boolean) arguments.get("multiSelect");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionVideoRoomFragmentToInviteDialog that = (ActionVideoRoomFragmentToInviteDialog) object;
    // Presence is compared before value, so a missing key and a key mapped to null are told apart
    // even though get returns null for both.
    if (arguments.containsKey("myUserId") != that.arguments.containsKey("myUserId")) {
      return false;
    }
    if (getMyUserId() != null ? !getMyUserId().equals(that.getMyUserId()) : that.getMyUserId() != null) {
      return false;
    }
    if (arguments.containsKey("roomId") != that.arguments.containsKey("roomId")) {
      return false;
    }
    if (getRoomId() != null ? !getRoomId().equals(that.getRoomId()) : that.getRoomId() != null) {
      return false;
    }
    if (arguments.containsKey("multiSelect") != that.arguments.containsKey("multiSelect")) {
      return false;
    }
    if (getMultiSelect() != (that.getMultiSelect())) {
      return false;
    }
    return (getActionId() == that.getActionId());
  }

  @Override
  public int hashCode() {
      int result = 1;
      // Uses the 31-multiplier fold: with null user and room ids and multiSelect true, the steps
      // give 31, then 961, then 961*31+1 = 29792, and the last step is 31*29792 plus the action
      // id.
      result = 31 * result + (getMyUserId() != null ? getMyUserId().hashCode() : 0);
      result = 31 * result + (getRoomId() != null ? getRoomId().hashCode() : 0);
      result = 31 * result + (getMultiSelect() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
  }

  @Override
  public String toString() {
    return "ActionVideoRoomFragmentToInviteDialog(actionId=" + getActionId() + "){"
        + "myUserId=" + getMyUserId()
        + ", roomId=" + getRoomId()
        + ", multiSelect=" + getMultiSelect()
        + "}";
  }
}
