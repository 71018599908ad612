/*
 * Navigation arguments for the add-to-seat dialog: a required room id string and a seat number,
 * held in a map keyed by name. fromBundle checks both and fills the map, the getters read it back,
 * and equals, hashCode and toString use those getters.
 */
package app.multiplex;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

import util.HashCombiner;

public final class AddToSeatDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public AddToSeatDialogArgs() {
    }

    /**
     * roomId is checked before seat, so a bundle missing both reports roomId.
     */
    public static AddToSeatDialogArgs fromBundle(Bundle bundle) {
        AddToSeatDialogArgs argsVar = new AddToSeatDialogArgs();
        if (HashCombiner.containsArgument(bundle, AddToSeatDialogArgs.class, "roomId")) {
            String string = bundle.getString("roomId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.");
            }
            argsVar.arguments.put("roomId", string);
            if (bundle.containsKey("seat")) {
                // Bundle.getInt returns 0 when the value under "seat" is not an int, so such a
                // bundle yields seat 0 rather than an error.
                argsVar.arguments.put("seat", Integer.valueOf(bundle.getInt("seat")));
                return argsVar;
            }
            throw new IllegalArgumentException("Required argument \"seat\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue");
    }

    public String getRoomId() {
        return (String) this.arguments.get("roomId");
    }

    /**
     * Unboxes with no null check, so on an instance from the no-arg constructor it throws
     * NullPointerException. hashCode, toString and equals call it too, so they share that failure.
     */
    public int getSeat() {
        return ((Integer) this.arguments.get("seat")).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AddToSeatDialogArgs.class != obj.getClass()) {
            return false;
        }
        AddToSeatDialogArgs argsVar = (AddToSeatDialogArgs) obj;
        if (this.arguments.containsKey("roomId") != argsVar.arguments.containsKey("roomId")) {
            return false;
        }
        if (getRoomId() == null ? argsVar.getRoomId() != null : !getRoomId().equals(argsVar.getRoomId())) {
            return false;
        }
        // Seat is compared as a primitive int after the presence of both keys matches.
        return this.arguments.containsKey("seat") == argsVar.arguments.containsKey("seat") && getSeat() == argsVar.getSeat();
    }

    public int hashCode() {
        // For example, a roomId hash of 10 and seat 3 give (10+31)*31+3 = 1274.
        return ((getRoomId() != null ? getRoomId().hashCode() : 0) + 31) * 31 + getSeat();
    }

    public String toString() {
        return "AddToSeatDialogArgs{roomId=" + getRoomId() + ", seat=" + getSeat() + "}";
    }
}
