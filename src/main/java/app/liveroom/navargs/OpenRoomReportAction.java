/*
 * Holds a ReportCategoryArguments value under the key argument as the only argument of one fixed
 * navigation action. The constructor stores the value, and getArguments writes it into a Bundle as
 * Parcelable or Serializable depending on what its class implements. The getter, equals and
 * hashCode all read the same map entry.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import io.garbebex.valtara.R;
import io.garbebex.valtara.ui.video.report.category.arguments.ReportCategoryArguments;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenRoomReportAction implements NavDirections {
  public final HashMap values = new HashMap();

  public OpenRoomReportAction(@NonNull ReportCategoryArguments argument) {
    // Stored as given, and the key argument is also used as the Bundle key.
    values.put("argument", argument);
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("argument")) {
      ReportCategoryArguments argument = (ReportCategoryArguments) values.get("argument");
      // Parcelable storage is preferred. A null value also lands here, because
      // Parcelable.class.cast(null) returns null.
      if (Parcelable.class.isAssignableFrom(ReportCategoryArguments.class) || argument == null) {
        __result.putParcelable("argument", Parcelable.class.cast(argument));
      } else if (Serializable.class.isAssignableFrom(ReportCategoryArguments.class)) {
        // Second choice, taken only for a Serializable type that is not Parcelable.
        __result.putSerializable("argument", Serializable.class.cast(argument));
      } else {
        // Thrown only when arguments are requested, and only if the type offers neither form.
        throw new UnsupportedOperationException(ReportCategoryArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.open_room_report;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ReportCategoryArguments getArgument() {
    return (ReportCategoryArguments) values.get("argument");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OpenRoomReportAction that = (OpenRoomReportAction) object;
    if (values.containsKey("argument") != that.values.containsKey("argument")) {
      return false;
    }
    // Null-aware comparison: two nulls are equal, and otherwise ReportCategoryArguments.equals
    // decides.
    if (getArgument() != null ? !getArgument().equals(that.getArgument()) : that.getArgument() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: an argument with hash h gives 31 * (31 + h) + actionId, wrapping on overflow.
    result = 31 * result + (getArgument() != null ? getArgument().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "OpenRoomReport(actionId=" + getActionId() + "){"
        + "argument=" + getArgument()
        + "}";
  }
}
