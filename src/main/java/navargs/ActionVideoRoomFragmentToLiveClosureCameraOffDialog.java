/*
 * Carries a float timeToClose and a boolean isOwner for the navigation action to the camera-off
 * closure dialog. Both are boxed into the public map by the constructor, copied into a Bundle as
 * float and boolean by getArguments, and unboxed by the getters. equals and hashCode both handle
 * the float bit-wise, so they agree on NaN and signed zero.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionVideoRoomFragmentToLiveClosureCameraOffDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionVideoRoomFragmentToLiveClosureCameraOffDialog(float timeToClose, boolean isOwner) {
    // Stored boxed as Float with no range check, so negative values and NaN are kept as given.
    this.arguments.put("timeToClose", timeToClose);
    this.arguments.put("isOwner", isOwner);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("timeToClose")) {
      // Written with putFloat under the same key, so the receiving side can read it back as a
      // float.
      float timeToClose = (float) arguments.get("timeToClose");
      __result.putFloat("timeToClose", timeToClose);
    }
    if (arguments.containsKey("isOwner")) {
      boolean isOwner = (boolean) arguments.get("isOwner");
      __result.putBoolean("isOwner", isOwner);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return 2131361945;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsOwner() {
    return (boolean) arguments.get("isOwner");
  }

  @SuppressWarnings("unchecked")
  public float getTimeToClose() {
    // Unboxing fails with NullPointerException if the key was taken out of the public map.
    return (float) arguments.get("timeToClose");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionVideoRoomFragmentToLiveClosureCameraOffDialog that = (ActionVideoRoomFragmentToLiveClosureCameraOffDialog) object;
    if (arguments.containsKey("timeToClose") != that.arguments.containsKey("timeToClose")) {
      return false;
    }
    // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f, which
    // matches floatToIntBits in hashCode.
    if (Float.compare(that.getTimeToClose(), getTimeToClose()) != 0) {
      return false;
    }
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
      // floatToIntBits maps the float to its IEEE 754 bits: 1.0f is 0x3F800000 = 1065353216, so
      // this step gives 31 + 1065353216 = 1065353247.
      result = 31 * result + Float.floatToIntBits(getTimeToClose());
      result = 31 * result + (getIsOwner() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
  }

  @Override
  public String toString() {
    return "ActionVideoRoomFragmentToLiveClosureCameraOffDialog(actionId=" + getActionId() + "){"
        + "timeToClose=" + getTimeToClose()
        + ", isOwner=" + getIsOwner()
        + "}";
  }
}
