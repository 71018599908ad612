/*
 * Carries one RoomGameSectionArgument under the key arg for a fixed navigation action. The
 * constructor stores the value as given. getArguments picks Parcelable or Serializable Bundle
 * storage by inspecting the argument's class, and equals and hashCode use the argument and the
 * action id.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import io.garbebex.valtara.R;
import io.garbebex.valtara.ui.dialogs.game.arguments.RoomGameSectionArgument;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenGameSectionAction implements NavDirections {
  public final HashMap values = new HashMap();

  public OpenGameSectionAction(@NonNull RoomGameSectionArgument arg) {
    values.put("arg", arg);
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("arg")) {
      RoomGameSectionArgument arg = (RoomGameSectionArgument) values.get("arg");
      // Parcelable is tried first. A null arg also goes through putParcelable, because casting
      // null never throws.
      if (Parcelable.class.isAssignableFrom(RoomGameSectionArgument.class) || arg == null) {
        __result.putParcelable("arg", Parcelable.class.cast(arg));
      } else if (Serializable.class.isAssignableFrom(RoomGameSectionArgument.class)) {
        // Chosen only when the argument type is Serializable and not Parcelable.
        __result.putSerializable("arg", Serializable.class.cast(arg));
      } else {
        // Thrown when the Bundle is built if the type supports neither interface.
        throw new UnsupportedOperationException(RoomGameSectionArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.open_game_section;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RoomGameSectionArgument getArg() {
    return (RoomGameSectionArgument) values.get("arg");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OpenGameSectionAction that = (OpenGameSectionAction) object;
    if (values.containsKey("arg") != that.values.containsKey("arg")) {
      return false;
    }
    // A null arg on both sides counts as equal, and otherwise RoomGameSectionArgument.equals
    // decides.
    if (getArg() != null ? !getArg().equals(that.getArg()) : that.getArg() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null arg contributes 0, so the hash never dereferences it.
    result = 31 * result + (getArg() != null ? getArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "OpenGameSection(actionId=" + getActionId() + "){"
        + "arg=" + getArg()
        + "}";
  }
}
