/*
 * Describes the navigation action R.id.action_kundliSelection, carrying one
 * KundliSelectionArguments value under "kundli". The constructor stores whatever it is given, null
 * included; getArguments converts it for the Bundle, and equals and hashCode decide when two such
 * directions match.
 */
package app.di6;

import io.garbebex.app.R;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.ui.dm.selection.KundliSelectionArguments;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class OpenKundliSelectionDirections implements NavDirections {
    public final HashMap arguments;

    @Override
    public final int getActionId() {
        return R.id.action_kundliSelection;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("kundli")) {
            KundliSelectionArguments kundli = (KundliSelectionArguments) this.arguments.get("kundli");
            // A null kundli takes the putParcelable path and is stored as a null entry; a non-null
            // one goes in as Parcelable if its class allows, else as Serializable, else the call
            // throws.
            if (Parcelable.class.isAssignableFrom(KundliSelectionArguments.class) || kundli == null) {
                result.putParcelable("kundli", (Parcelable) Parcelable.class.cast(kundli));
            } else if (Serializable.class.isAssignableFrom(KundliSelectionArguments.class)) {
                result.putSerializable("kundli", (Serializable) Serializable.class.cast(kundli));
            } else {
                throw new UnsupportedOperationException(KundliSelectionArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    public final KundliSelectionArguments getKundli() {
        return (KundliSelectionArguments) this.arguments.get("kundli");
    }

    public final int hashCode() {
        // Hashes the argument through getProfiles() rather than the argument itself, with a null
        // argument contributing 0; equals compares whole arguments, so equal arguments must return
        // equal profile lists for the hashes to agree.
        return HashCombiner.combine(31, getKundli() != null ? getKundli().getProfiles().hashCode() : 0, 31, R.id.action_kundliSelection);
    }

    public final String toString() {
        return "OpenKundliSelection(actionId=" + R.id.action_kundliSelection + "){kundli=" + getKundli() + "}";
    }

    public OpenKundliSelectionDirections(KundliSelectionArguments kundli) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // No null check here, unlike the gift-settings directions, so the map always holds the
        // key, possibly with a null value.
        hashMap.put("kundli", kundli);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || OpenKundliSelectionDirections.class != object.getClass()) {
            return false;
        }
        OpenKundliSelectionDirections that = (OpenKundliSelectionDirections) object;
        if (this.arguments.containsKey("kundli") != that.arguments.containsKey("kundli")) {
            return false;
        }
        if (getKundli() != null ? !getKundli().equals(that.getKundli()) : that.getKundli() != null) {
            return false;
        }
        return true;
    }
}
