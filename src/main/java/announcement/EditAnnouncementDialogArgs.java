/*
 * Holds one navigation argument, a String under the key "announcement", in the values map.
 * fromBundle reads, validates and stores it, and getAnnouncement casts it back out. equals,
 * hashCode and toString all go through getAnnouncement, so two instances are equal when they hold
 * equal strings or when both lack one.
 */
package announcement;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public final class EditAnnouncementDialogArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public static EditAnnouncementDialogArgs fromBundle(Bundle bundle) {
        EditAnnouncementDialogArgs editAnnouncementDialogArgs = new EditAnnouncementDialogArgs();
        // The class loader is set before any read so the Bundle can resolve app classes when it
        // unparcels its contents.
        bundle.setClassLoader(EditAnnouncementDialogArgs.class.getClassLoader());
        // A missing key and a null value are both rejected with IllegalArgumentException, so any
        // instance this method returns holds a non-null string.
        if (!bundle.containsKey("announcement")) {
            throw new IllegalArgumentException("Required argument \"announcement\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("announcement");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"announcement\" is marked as non-null but was passed a null value.");
        }
        editAnnouncementDialogArgs.values.put("announcement", string);
        return editAnnouncementDialogArgs;
    }

    public String getAnnouncement() {
        return (String) this.values.get("announcement");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EditAnnouncementDialogArgs editAnnouncementDialogArgs = (EditAnnouncementDialogArgs) obj;
        // Key presence must match before the values are compared; an instance made with new
        // instead of fromBundle has an empty map and no key.
        if (this.values.containsKey("announcement") != editAnnouncementDialogArgs.values.containsKey("announcement")) {
            return false;
        }
        if (getAnnouncement() != null) {
            if (!getAnnouncement().equals(editAnnouncementDialogArgs.getAnnouncement())) {
                return false;
            }
        } else if (editAnnouncementDialogArgs.getAnnouncement() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: holding "hi" gives 31 + "hi".hashCode(), while an empty map gives 31.
        return 31 + (getAnnouncement() != null ? getAnnouncement().hashCode() : 0);
    }

    public String toString() {
        return "EditAnnouncementDialogArgs{announcement=" + getAnnouncement() + "}";
    }
}
