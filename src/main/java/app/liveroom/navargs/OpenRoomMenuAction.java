/*
 * Carries one RoomMenuArgument under the key arg for a fixed navigation action, storing it
 * unchanged from the constructor. getArguments chooses Parcelable or Serializable Bundle storage
 * from a runtime check of the argument's class. equals and hashCode depend on the argument and the
 * action id.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import io.garbebex.valtara.R;
import io.garbebex.valtara.ui.oto.menu.arguments.RoomMenuArgument;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenRoomMenuAction implements NavDirections {
  public final HashMap values = new HashMap();

  public OpenRoomMenuAction(@NonNull RoomMenuArgument arg) {
    values.put("arg", arg);
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("arg")) {
      RoomMenuArgument arg = (RoomMenuArgument) values.get("arg");
      // The branch is picked by testing the class, not the instance. A null argument still goes to
      // putParcelable, because casting null is allowed.
      if (Parcelable.class.isAssignableFrom(RoomMenuArgument.class) || arg == null) {
        __result.putParcelable("arg", Parcelable.class.cast(arg));
      } else if (Serializable.class.isAssignableFrom(RoomMenuArgument.class)) {
        // Used when RoomMenuArgument is Serializable without being Parcelable.
        __result.putSerializable("arg", Serializable.class.cast(arg));
      } else {
        // Fails only when the Bundle is built, not when this object is constructed.
        throw new UnsupportedOperationException(RoomMenuArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.open_room_menu;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RoomMenuArgument getArg() {
    return (RoomMenuArgument) values.get("arg");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OpenRoomMenuAction that = (OpenRoomMenuAction) object;
    if (values.containsKey("arg") != that.values.containsKey("arg")) {
      return false;
    }
    // Two null arguments are equal, and otherwise equality is delegated to
    // RoomMenuArgument.equals.
    if (getArg() != null ? !getArg().equals(that.getArg()) : that.getArg() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Null maps to 0, so hashing never calls a method on null.
    result = 31 * result + (getArg() != null ? getArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "OpenRoomMenu(actionId=" + getActionId() + "){"
        + "arg=" + getArg()
        + "}";
  }
}
