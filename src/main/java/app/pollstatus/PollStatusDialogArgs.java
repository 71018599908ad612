/*
 * Navigation arguments for a poll status dialog, holding one required RoomMember under the key
 * myMember. fromBundle throws IllegalArgumentException when the key is missing or its value is
 * null, so an instance it returns always has a non-null member. An instance from the no-argument
 * constructor has an empty map, and getMyMember returns null for it. equals, hashCode and toString
 * all read the value through getMyMember.
 */
package app.pollstatus;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.valtara.domain.entity.RoomMember;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class PollStatusDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public PollStatusDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PollStatusDialogArgs fromBundle(Bundle bundle) {
    PollStatusDialogArgs __result = new PollStatusDialogArgs();
    if (HashCombiner.hasArgument(bundle, PollStatusDialogArgs.class, "myMember")) {
      // The test is on the RoomMember class, not on the stored value, so it gives the same answer
      // on every call and only throws if that class implements neither interface.
      if (!Parcelable.class.isAssignableFrom(RoomMember.class) && !Serializable.class.isAssignableFrom(RoomMember.class)) {
        throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      RoomMember myMember = (RoomMember) bundle.get("myMember");
      if (myMember == null) {
        throw new IllegalArgumentException("Argument \"myMember\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("myMember", myMember);
    } else {
      throw new IllegalArgumentException("Required argument \"myMember\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  public RoomMember getMyMember() {
    return (RoomMember) arguments.get("myMember");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PollStatusDialogArgs that = (PollStatusDialogArgs) object;
    // Key presence is compared before the values because getMyMember returns null both for an
    // absent key and for a key mapped to null.
    if (arguments.containsKey("myMember") != that.arguments.containsKey("myMember")) {
      return false;
    }
    if (getMyMember() != null ? !getMyMember().equals(that.getMyMember()) : that.getMyMember() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a member with hashCode 5 gives 31 * 1 + 5 = 36; no member gives 31.
    result = 31 * result + (getMyMember() != null ? getMyMember().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PollStatusDialogArgs{"
        + "myMember=" + getMyMember()
        + "}";
  }
}
