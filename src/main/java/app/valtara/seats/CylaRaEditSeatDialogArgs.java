/*
 * Carries three navigation arguments for a seat-editing dialog: a RoomSeat, a SeatChangePermission
 * and an isAllLocked flag. fromBundle checks and copies each one from a Bundle into a string-keyed
 * map, throwing if any is absent or, for the two objects, null. The getters, equals, hashCode and
 * toString all read that map. Since all three are required, an instance returned by fromBundle
 * always has every key set.
 */
package app.valtara.seats;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.RoomSeat;
import io.garbebex.valtara.ui.audio.seats.SeatChangePermission;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class CylaRaEditSeatDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static CylaRaEditSeatDialogArgs fromBundle(Bundle bundle) {
        CylaRaEditSeatDialogArgs __result = new CylaRaEditSeatDialogArgs();

        // Presence of seat is tested through HashCombiner.hasArgument, while the other two keys
        // below use Bundle.containsKey directly.
        if (HashCombiner.hasArgument(bundle, CylaRaEditSeatDialogArgs.class, "seat")) {
            // Rejects RoomSeat unless its class is Parcelable or Serializable. The check looks
            // only at the class and runs before the value is read.
            if (
                    !Parcelable.class.isAssignableFrom(RoomSeat.class) &&
                            !Serializable.class.isAssignableFrom(RoomSeat.class)
            ) {
                throw new UnsupportedOperationException(
                        RoomSeat.class.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                );
            }

            // Bundle.get returns the stored object untyped, so a different stored type fails on
            // this cast with ClassCastException. A present key mapped to null is caught just
            // below.
            RoomSeat seat = (RoomSeat) bundle.get("seat");

            if (seat == null) {
                throw new IllegalArgumentException(
                        "Argument \"seat\" is marked as non-null but was passed a null value."
                );
            }

            __result.arguments.put("seat", seat);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"seat\" is missing and does not " +
                            "have an android:defaultValue"
            );
        }

        // Arguments are checked in order: seat, then permission, then flag. The first missing or
        // null one decides which exception is thrown.
        if (bundle.containsKey("seatChangePermission")) {
            if (
                    !Parcelable.class.isAssignableFrom(SeatChangePermission.class) &&
                            !Serializable.class.isAssignableFrom(SeatChangePermission.class)
            ) {
                throw new UnsupportedOperationException(
                        SeatChangePermission.class.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                );
            }

            SeatChangePermission seatChangePermission =
                    (SeatChangePermission) bundle.get("seatChangePermission");

            if (seatChangePermission == null) {
                throw new IllegalArgumentException(
                        "Argument \"seatChangePermission\" is marked as non-null but was passed a " +
                                "null value."
                );
            }

            __result.arguments.put("seatChangePermission",
                    seatChangePermission
            );
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"seatChangePermission\" is missing and does not " +
                            "have an android:defaultValue"
            );
        }

        if (bundle.containsKey("isAllLocked")) {
            // getBoolean is read only after containsKey succeeds, so its false default for an
            // absent key is never used here.
            boolean isAllLocked = bundle.getBoolean("isAllLocked");

            __result.arguments.put("isAllLocked", isAllLocked);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"isAllLocked\" is missing and does not " +
                            "have an android:defaultValue"
            );
        }

        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isAllLocked() {
        // The cast unboxes the stored Boolean. With no isAllLocked entry, as on an instance made
        // with new rather than fromBundle, it throws NullPointerException.
        return (boolean) arguments.get("isAllLocked");
    }

    @SuppressWarnings("unchecked")
    public RoomSeat getSeat() {
        return (RoomSeat) arguments.get("seat");
    }

    @SuppressWarnings("unchecked")
    public SeatChangePermission getSeatChangePermission() {
        return (SeatChangePermission) arguments.get("seatChangePermission");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null) {
            return false;
        }

        if (this.getClass() != object.getClass()) {
            return false;
        }

        CylaRaEditSeatDialogArgs that = (CylaRaEditSeatDialogArgs) object;

        // Each key's presence is compared before its value, because an absent key and a null value
        // read the same through the getters.
        if (arguments.containsKey("seat") != that.arguments.containsKey("seat")) {
            return false;
        }

        if (getSeat() != null ? !getSeat().equals(that.getSeat()) : that.getSeat() != null) {
            return false;
        }

        if (
                arguments.containsKey("seatChangePermission") !=
                        that.arguments.containsKey("seatChangePermission")
        ) {
            return false;
        }

        if (
                getSeatChangePermission() != null ?
                        !getSeatChangePermission().equals(that.getSeatChangePermission()) :
                        that.getSeatChangePermission() != null
        ) {
            return false;
        }

        if (arguments.containsKey("isAllLocked") != that.arguments.containsKey("isAllLocked")) {
            return false;
        }

        if (isAllLocked() != that.isAllLocked()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;

        // Folds the three values in field order with multiplier 31, counting null as 0 and true as
        // 1. For example, null seat and permission with isAllLocked true give 31*(31*(31*1+0)+0)+1
        // = 29792.
        result = 31 * result + (getSeat() != null ? getSeat().hashCode() : 0);

        result =
                31 * result + (getSeatChangePermission() != null ?
                        getSeatChangePermission().hashCode() :
                        0);

        result = 31 * result + (isAllLocked() ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        // toString calls all three getters, so like hashCode it needs the isAllLocked entry to be
        // present.
        return "CylaRaEditSeatDialogArgs{" +
                "seat=" + getSeat() +
                ", seatChangePermission=" + getSeatChangePermission() +
                ", isAllLocked=" + isAllLocked() +
                "}";
    }
}
