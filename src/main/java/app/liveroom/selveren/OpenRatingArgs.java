/*
 * Navigation directions for the openRating action that carry one RatingArgument under the key
 * "argument"; the constructor stores it in the arguments map, getArguments copies it into a
 * Bundle, and the remaining methods read it back through getArgument.
 */
package app.liveroom.selveren;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import io.garbebex.valtara.R;
import io.garbebex.valtara.ui.rating.argument.RatingArgument;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenRatingArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public OpenRatingArgs(@NonNull RatingArgument argument) {
    // Nothing is checked here, so a null argument is stored as a present entry, which getArguments
    // then writes through putParcelable as null.
    this.arguments.put("argument", argument);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("argument")) {
      RatingArgument argument = (RatingArgument) arguments.get("argument");
      // Parcelable support is decided from the RatingArgument class rather than the value; a class
      // that implements neither interface throws on each getArguments call.
      if (Parcelable.class.isAssignableFrom(RatingArgument.class) || argument == null) {
        __result.putParcelable("argument", Parcelable.class.cast(argument));
      } else if (Serializable.class.isAssignableFrom(RatingArgument.class)) {
        __result.putSerializable("argument", Serializable.class.cast(argument));
      } else {
        throw new UnsupportedOperationException(RatingArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.openRating;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RatingArgument getArgument() {
    return (RatingArgument) arguments.get("argument");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OpenRatingArgs that = (OpenRatingArgs) object;
    // An entry stored as null still counts as present, so it equals only another instance that
    // also holds a null argument.
    if (arguments.containsKey("argument") != that.arguments.containsKey("argument")) {
      return false;
    }
    if (getArgument() != null ? !getArgument().equals(that.getArgument()) : that.getArgument() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getArgument() != null ? getArgument().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "OpenRating(actionId=" + getActionId() + "){"
        + "argument=" + getArgument()
        + "}";
  }
}
