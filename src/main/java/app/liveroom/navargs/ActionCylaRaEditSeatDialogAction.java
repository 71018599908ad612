/*
 * Packs a RoomSeat, a SeatChangePermission and an all-locked flag into navigation arguments for
 * one fixed action id. The constructor rejects a null seat or permission and stores the three
 * values in a map. getArguments later copies each value into a Bundle and, for the two object
 * values, picks Parcelable or Serializable storage by checking their classes at run time. equals
 * and hashCode compare all three values plus the action id.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import io.garbebex.valtara.R;
import io.garbebex.valtara.domain.entity.RoomSeat;
import io.garbebex.valtara.ui.audio.seats.SeatChangePermission;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCylaRaEditSeatDialogAction implements NavDirections {
  /**
   * Holds the three arguments under their Bundle key names, and the constructor fills every key.
   */
  public final HashMap values = new HashMap();

  public ActionCylaRaEditSeatDialogAction(@NonNull RoomSeat seat,
      @NonNull SeatChangePermission seatChangePermission, boolean isAllLocked) {
    // Throws when seat is null. The permission is checked after the first put, but a throw from
    // either check means no object is ever returned.
    if (seat == null) {
      throw new IllegalArgumentException("Argument \"seat\" is marked as non-null but was passed a null value.");
    }
    values.put("seat", seat);
    if (seatChangePermission == null) {
      throw new IllegalArgumentException("Argument \"seatChangePermission\" is marked as non-null but was passed a null value.");
    }
    values.put("seatChangePermission", seatChangePermission);
    values.put("isAllLocked", isAllLocked);
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("seat")) {
      RoomSeat seat = (RoomSeat) values.get("seat");
      // The class check picks the storage path for the type as a whole, and a Parcelable RoomSeat
      // goes through putParcelable. A null seat also takes this branch, because casting null never
      // fails.
      if (Parcelable.class.isAssignableFrom(RoomSeat.class) || seat == null) {
        __result.putParcelable("seat", Parcelable.class.cast(seat));
      } else if (Serializable.class.isAssignableFrom(RoomSeat.class)) {
        __result.putSerializable("seat", Serializable.class.cast(seat));
      } else {
        // Reached only when RoomSeat is neither Parcelable nor Serializable. The failure shows up
        // when the arguments are built, not at construction.
        throw new UnsupportedOperationException(RoomSeat.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (values.containsKey("seatChangePermission")) {
      SeatChangePermission seatChangePermission = (SeatChangePermission) values.get("seatChangePermission");
      // Applies the same Parcelable-then-Serializable choice to SeatChangePermission.
      if (Parcelable.class.isAssignableFrom(SeatChangePermission.class) || seatChangePermission == null) {
        __result.putParcelable("seatChangePermission", Parcelable.class.cast(seatChangePermission));
      } else if (Serializable.class.isAssignableFrom(SeatChangePermission.class)) {
        __result.putSerializable("seatChangePermission", Serializable.class.cast(seatChangePermission));
      } else {
        throw new UnsupportedOperationException(SeatChangePermission.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (values.containsKey("isAllLocked")) {
      // Unboxes the Boolean that the constructor put into the map.
      boolean isAllLocked = (boolean) values.get("isAllLocked");
      __result.putBoolean("isAllLocked", isAllLocked);
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.action_audio_room_fragment_to_audio_room_edit_seat_dialog;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RoomSeat getSeat() {
    return (RoomSeat) values.get("seat");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SeatChangePermission getSeatChangePermission() {
    return (SeatChangePermission) values.get("seatChangePermission");
  }

  @SuppressWarnings("unchecked")
  public boolean isAllLocked() {
    return (boolean) values.get("isAllLocked");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionCylaRaEditSeatDialogAction that = (ActionCylaRaEditSeatDialogAction) object;
    if (values.containsKey("seat") != that.values.containsKey("seat")) {
      return false;
    }
    // Null-aware comparison: two null seats count as equal, and otherwise RoomSeat.equals decides.
    if (getSeat() != null ? !getSeat().equals(that.getSeat()) : that.getSeat() != null) {
      return false;
    }
    if (values.containsKey("seatChangePermission") != that.values.containsKey("seatChangePermission")) {
      return false;
    }
    if (getSeatChangePermission() != null ? !getSeatChangePermission().equals(that.getSeatChangePermission()) : that.getSeatChangePermission() != null) {
      return false;
    }
    if (values.containsKey("isAllLocked") != that.values.containsKey("isAllLocked")) {
      return false;
    }
    // The flag is part of identity, so the same seat and permission with a different lock state
    // are unequal.
    if (isAllLocked() != that.isAllLocked()) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSeat() != null ? getSeat().hashCode() : 0);
    result = 31 * result + (getSeatChangePermission() != null ? getSeatChangePermission().hashCode() : 0);
    // Maps the flag to 1 or 0 so it joins the 31-based hash. Example: with seat hash s and
    // permission hash p, true gives 31 * (31 * (31 + s) + p) + 1 before the action id is added.
    result = 31 * result + (isAllLocked() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionCylaRaFragmentToCylaRaEditSeatDialog(actionId=" + getActionId() + "){"
        + "seat=" + getSeat()
        + ", seatChangePermission=" + getSeatChangePermission()
        + ", isAllLocked=" + isAllLocked()
        + "}";
  }
}
