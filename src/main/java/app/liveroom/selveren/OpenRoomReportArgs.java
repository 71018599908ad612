/*
 * Navigation directions for the openRoomReport action that pass one ReportCategoryArguments value
 * under the key "argument". It is stored in the arguments map at construction, turned into a
 * Bundle entry by getArguments, and read back through getArgument by equals, hashCode and
 * toString.
 */
package app.liveroom.selveren;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import io.garbebex.valtara.R;
import io.garbebex.valtara.ui.video.report.category.arguments.ReportCategoryArguments;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenRoomReportArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public OpenRoomReportArgs(@NonNull ReportCategoryArguments argument) {
    // No null check is made here; a null value is kept as a present entry and later written to the
    // Bundle via putParcelable.
    this.arguments.put("argument", argument);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("argument")) {
      ReportCategoryArguments argument = (ReportCategoryArguments) arguments.get("argument");
      // The put method depends on the declared ReportCategoryArguments type, not the runtime
      // object, so a subclass that adds Serializable does not change the branch.
      if (Parcelable.class.isAssignableFrom(ReportCategoryArguments.class) || argument == null) {
        __result.putParcelable("argument", Parcelable.class.cast(argument));
      } else if (Serializable.class.isAssignableFrom(ReportCategoryArguments.class)) {
        __result.putSerializable("argument", Serializable.class.cast(argument));
      } else {
        throw new UnsupportedOperationException(ReportCategoryArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.openRoomReport;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ReportCategoryArguments getArgument() {
    return (ReportCategoryArguments) arguments.get("argument");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OpenRoomReportArgs that = (OpenRoomReportArgs) object;
    // Key presence is compared before the values, so an entry holding null and a missing entry are
    // told apart even though getArgument returns null for both.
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
    return "OpenRoomReport(actionId=" + getActionId() + "){"
        + "argument=" + getArgument()
        + "}";
  }
}
