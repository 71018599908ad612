/*
 * Carries the single required Room argument for a navigation destination. fromBundle reads and
 * validates it from a Bundle into the arguments map. getRoom reads it back, and equals, hashCode
 * and toString all work through getRoom.
 */
package app.rooms.navigation;

import androidx.navigation.NavArgs;

import util.HashCombiner;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.garbebex.valtara.domain.entity.Room;

import java.io.Serializable;
import java.util.HashMap;

public final class WaitListAcceptDialogArgs implements NavArgs {
  /**
   * Keyed by argument name; only "room" is stored, and only by fromBundle.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public WaitListAcceptDialogArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WaitListAcceptDialogArgs fromBundle(@NonNull Bundle bundle) {
    WaitListAcceptDialogArgs __result = new WaitListAcceptDialogArgs();
    // A missing key is an error because the argument has no default, and a present key must hold a
    // non-null Room.
    if (HashCombiner.hasArgument(bundle, WaitListAcceptDialogArgs.class, "room")) {
      // Room must be Parcelable or Serializable for the bundle value to be read back. Otherwise
      // fromBundle throws UnsupportedOperationException before reading the bundle.
      if (!(Parcelable.class.isAssignableFrom(Room.class) || Serializable.class.isAssignableFrom(Room.class))) {
        throw new UnsupportedOperationException(Room.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Room room = (Room) bundle.get("room");
      if (room == null) {
        throw new IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("room", room);
    } else {
      throw new IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null for an instance made with the public constructor, since nothing is stored until
   * fromBundle runs.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public Room getRoom() {
    return (Room) arguments.get("room");
  }

  @SuppressWarnings("unchecked")
  @Override
  @SuppressLint("RestrictedApi")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WaitListAcceptDialogArgs that = (WaitListAcceptDialogArgs) object;
    // Two instances differ when only one of them holds a room entry, even if both getRoom calls
    // would return null.
    if (arguments.containsKey("room") != that.arguments.containsKey("room")) {
      return false;
    }
    if (getRoom() != null ? !getRoom().equals(that.getRoom()) : that.getRoom() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1, so a null room hashes to 31 and a room with hash h gives 31 + h.
    result = 31 * result + (getRoom() != null ? getRoom().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WaitListAcceptDialogArgs{"
        + "room=" + getRoom()
        + "}";
  }
}
