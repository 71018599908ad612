/*
 * Carries one required navigation argument, a KundliSelectionArguments stored under the key
 * "kundli" in the values map. fromBundle validates it and copies it out of a Bundle, and getKundli
 * casts it back. equals compares key presence and then the values' own equals, while hashCode
 * hashes only the value's getProfiles().
 */
package app.valtara.kundli;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.ui.dm.selection.KundliSelectionArguments;

import java.io.Serializable;
import java.util.HashMap;

public final class KundliSelectionDialogArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public static KundliSelectionDialogArgs fromBundle(Bundle bundle) {
        KundliSelectionDialogArgs kundliSelectionDialogArgs = new KundliSelectionDialogArgs();
        // This is set before bundle.get so the Bundle can find app classes when it unparcels the
        // stored object.
        bundle.setClassLoader(KundliSelectionDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("kundli")) {
            throw new IllegalArgumentException("Required argument \"kundli\" is missing and does not have an android:defaultValue");
        }
        // This check runs only after the key is found and tests the class, not the value: it must
        // be Parcelable or Serializable to travel in a Bundle, or UnsupportedOperationException is
        // thrown.
        if (!Parcelable.class.isAssignableFrom(KundliSelectionArguments.class) && !Serializable.class.isAssignableFrom(KundliSelectionArguments.class)) {
            throw new UnsupportedOperationException(KundliSelectionArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns the raw object, so a value of another type fails with
        // ClassCastException at this cast, before the null check below.
        KundliSelectionArguments kundliSelectionArguments = (KundliSelectionArguments) bundle.get("kundli");
        if (kundliSelectionArguments == null) {
            throw new IllegalArgumentException("Argument \"kundli\" is marked as non-null but was passed a null value.");
        }
        kundliSelectionDialogArgs.values.put("kundli", kundliSelectionArguments);
        return kundliSelectionDialogArgs;
    }

    public KundliSelectionArguments getKundli() {
        return (KundliSelectionArguments) this.values.get("kundli");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        KundliSelectionDialogArgs kundliSelectionDialogArgs = (KundliSelectionDialogArgs) obj;
        if (this.values.containsKey("kundli") != kundliSelectionDialogArgs.values.containsKey("kundli")) {
            return false;
        }
        if (getKundli() != null) {
            if (!getKundli().equals(kundliSelectionDialogArgs.getKundli())) {
                return false;
            }
        } else if (kundliSelectionDialogArgs.getKundli() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: with a null value the result is 31; otherwise it is 31 plus the hash of
        // getProfiles(), which therefore must not return null.
        return 31 + (getKundli() != null ? getKundli().getProfiles().hashCode() : 0);
    }

    public String toString() {
        return "KundliSelectionDialogArgs{kundli=" + getKundli() + "}";
    }
}
