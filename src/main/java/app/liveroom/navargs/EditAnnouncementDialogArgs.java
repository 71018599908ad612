/*
 * Carries the single required announcement text for a navigation action to an edit dialog, storing
 * it in a public map that getArguments copies into a Bundle and that getAnnouncement, equals,
 * hashCode and toString read.
 */
package app.liveroom.navargs;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import util.HashCombiner;

import java.util.HashMap;

public final class EditAnnouncementDialogArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public EditAnnouncementDialogArgs(
            String announcement
    ) {
        // A null announcement is rejected with IllegalArgumentException, so a newly built object
        // holds a String.
        if (announcement == null) {
            throw new IllegalArgumentException("Argument \"announcement\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("announcement", announcement);
    }

    @Override
    public int getActionId() {
        return 2131361891;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // Skipped if a caller removed the key from the public map, which gives an empty bundle.
        if (this.arguments.containsKey("announcement")) {
            String announcement = (String) this.arguments.get("announcement");
            __outBundle.putString("announcement", announcement);
        }

        return __outBundle;
    }

    public String getAnnouncement() {
        return (String) this.arguments.get("announcement");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditAnnouncementDialogArgs that = (EditAnnouncementDialogArgs) object;
        // Key presence is checked before the value, so a missing key and a key mapped to null are
        // unequal.
        if (this.arguments.containsKey("announcement") != that.arguments.containsKey("announcement")) {
            return false;
        }
        if (getAnnouncement() != null ? !getAnnouncement().equals(that.getAnnouncement()) : that.getAnnouncement() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Passes 31, the announcement hash (0 when null), 31 and the fixed action id to
        // HashCombiner.combine, whose result is returned as the hash.
        return HashCombiner.combine(31, getAnnouncement() != null ? getAnnouncement().hashCode() : 0, 31, getActionId());
    }

    @Override
    public String toString() {
        return "ActionCylaRaFragmentToEditAnnouncementDialog(actionId=" + getActionId() + "){"
                + "announcement=" + getAnnouncement()
                + "}";
    }
}
