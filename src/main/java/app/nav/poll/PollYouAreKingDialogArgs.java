/*
 * Typed holder for the single required argument myMember of the poll dialog, read back from the
 * navigation Bundle. fromBundle fills it: it checks the Bundle entry and copies it into the
 * arguments map. getMyMember, equals, hashCode and toString then read that map.
 */
package app.nav.poll;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import io.valtara.domain.entity.RoomMember;

import java.io.Serializable;
import java.util.HashMap;

public final class PollYouAreKingDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty, so getMyMember returns null on an object made this way.
   */
  public PollYouAreKingDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PollYouAreKingDialogArgs fromBundle(Bundle bundle) {
    PollYouAreKingDialogArgs __result = new PollYouAreKingDialogArgs();
    // Sets the loader used to unmarshal custom Parcelable values such as RoomMember, before the
    // first read of the Bundle.
    bundle.setClassLoader(PollYouAreKingDialogArgs.class.getClassLoader());
    // A missing key and a key stored as null both end in IllegalArgumentException, so a returned
    // object always holds a non-null myMember.
    if (bundle.containsKey("myMember")) {
      RoomMember myMember;
      if (Parcelable.class.isAssignableFrom(RoomMember.class) || Serializable.class.isAssignableFrom(RoomMember.class)) {
        myMember = (RoomMember) bundle.get("myMember");
      } else {
        throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (myMember == null) {
        throw new IllegalArgumentException("Argument \"myMember\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("myMember", myMember);
    } else {
      throw new IllegalArgumentException("Required argument \"myMember\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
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
    PollYouAreKingDialogArgs that = (PollYouAreKingDialogArgs) object;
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
    // Only the member value is hashed. Starting from 1, a null member gives 31*1+0 = 31.
    result = 31 * result + (getMyMember() != null ? getMyMember().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PollYouAreKingDialogArgs{"
        + "myMember=" + getMyMember()
        + "}";
  }
}
