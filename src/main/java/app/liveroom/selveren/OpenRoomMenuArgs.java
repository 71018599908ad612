/*
 * Navigation directions for the openRoomMenu action holding a single RoomMenuArgument under the
 * key "arg". The constructor puts it in the arguments map, getArguments turns it into a Bundle
 * entry, and equality, hashing and toString go through getArg.
 */
package app.liveroom.selveren;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import io.garbebex.valtara.R;
import io.garbebex.valtara.ui.oto.menu.arguments.RoomMenuArgument;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenRoomMenuArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public OpenRoomMenuArgs(@NonNull RoomMenuArgument arg) {
    // Stored without a null check; a null arg becomes a present entry that getArguments writes as
    // a null parcelable.
    this.arguments.put("arg", arg);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("arg")) {
      RoomMenuArgument arg = (RoomMenuArgument) arguments.get("arg");
      // The interface test looks at RoomMenuArgument as a class, so every non-null value takes the
      // same branch; if it implements neither interface, every getArguments call throws.
      if (Parcelable.class.isAssignableFrom(RoomMenuArgument.class) || arg == null) {
        __result.putParcelable("arg", Parcelable.class.cast(arg));
      } else if (Serializable.class.isAssignableFrom(RoomMenuArgument.class)) {
        __result.putSerializable("arg", Serializable.class.cast(arg));
      } else {
        throw new UnsupportedOperationException(RoomMenuArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.openRoomMenu;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RoomMenuArgument getArg() {
    return (RoomMenuArgument) arguments.get("arg");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OpenRoomMenuArgs that = (OpenRoomMenuArgs) object;
    if (arguments.containsKey("arg") != that.arguments.containsKey("arg")) {
      return false;
    }
    if (getArg() != null ? !getArg().equals(that.getArg()) : that.getArg() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null arg adds 0, giving 31 * 31 + the action id, that is 961 plus the id.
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
