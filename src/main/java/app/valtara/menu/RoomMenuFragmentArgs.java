/*
 * Carries one required navigation argument, a RoomMenuArgument stored under the key "arg".
 * fromBundle checks it and copies it from a Bundle, and getArg reads it back. equals, hashCode and
 * toString all derive from that one value.
 */
package app.valtara.menu;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.ui.oto.menu.arguments.RoomMenuArgument;

import java.io.Serializable;
import java.util.HashMap;

public final class RoomMenuFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public static RoomMenuFragmentArgs fromBundle(Bundle bundle) {
        RoomMenuFragmentArgs roomMenuFragmentArgs = new RoomMenuFragmentArgs();
        bundle.setClassLoader(RoomMenuFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("arg")) {
            throw new IllegalArgumentException("Required argument \"arg\" is missing and does not have an android:defaultValue");
        }
        // This is a type-level check: RoomMenuArgument must be Parcelable or Serializable to
        // travel in a Bundle, and it runs only once the key is known to be present.
        if (!Parcelable.class.isAssignableFrom(RoomMenuArgument.class) && !Serializable.class.isAssignableFrom(RoomMenuArgument.class)) {
            throw new UnsupportedOperationException(RoomMenuArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A value of another type would throw ClassCastException here, before the null test is
        // reached.
        RoomMenuArgument roomMenuArgument = (RoomMenuArgument) bundle.get("arg");
        // Only a non-null value is stored and returned; null falls through to the
        // IllegalArgumentException below.
        if (roomMenuArgument != null) {
            roomMenuFragmentArgs.values.put("arg", roomMenuArgument);
            return roomMenuFragmentArgs;
        }
        throw new IllegalArgumentException("Argument \"arg\" is marked as non-null but was passed a null value.");
    }

    public RoomMenuArgument getArg() {
        return (RoomMenuArgument) this.values.get("arg");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RoomMenuFragmentArgs roomMenuFragmentArgs = (RoomMenuFragmentArgs) obj;
        if (this.values.containsKey("arg") != roomMenuFragmentArgs.values.containsKey("arg")) {
            return false;
        }
        if (getArg() != null) {
            if (!getArg().equals(roomMenuFragmentArgs.getArg())) {
                return false;
            }
        } else if (roomMenuFragmentArgs.getArg() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: an instance made with new has an empty map and gives 31; otherwise the result
        // is 31 plus arg's hashCode.
        return 31 + (getArg() != null ? getArg().hashCode() : 0);
    }

    public String toString() {
        return "RoomMenuFragmentArgs{arg=" + getArg() + "}";
    }
}
