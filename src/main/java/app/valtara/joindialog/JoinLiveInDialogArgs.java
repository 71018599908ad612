/*
 * Holds one required navigation argument, the non-null adminName string, in a keyed map.
 * fromBundle validates a Bundle and fills the map, and equals, hashCode and toString read the
 * value back.
 */
package app.valtara.joindialog;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

import helpers.HashCombiner;

public final class JoinLiveInDialogArgs implements NavArgs {
    /**
     * Stays empty with the public no-arg constructor, in which case getAdminName returns null.
     */
    public final HashMap values = new HashMap();

    public JoinLiveInDialogArgs() {
    }

    /**
     * A missing key and a present but null value throw different IllegalArgumentExceptions. On
     * success the map holds exactly the adminName entry.
     */
    public static JoinLiveInDialogArgs fromBundle(Bundle bundle) {
        JoinLiveInDialogArgs joinLiveInDialogArgs = new JoinLiveInDialogArgs();
        if (HashCombiner.hasArgument(bundle, JoinLiveInDialogArgs.class, "adminName")) {
            String string = bundle.getString("adminName");
            if (string != null) {
                joinLiveInDialogArgs.values.put("adminName", string);
                return joinLiveInDialogArgs;
            }
            throw new IllegalArgumentException("Argument \"adminName\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"adminName\" is missing and does not have an android:defaultValue");
    }

    public String getAdminName() {
        return (String) this.values.get("adminName");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && JoinLiveInDialogArgs.class == obj.getClass()) {
            JoinLiveInDialogArgs joinLiveInDialogArgs = (JoinLiveInDialogArgs) obj;
            // An instance built without the key never equals one built by fromBundle.
            if (this.values.containsKey("adminName") != joinLiveInDialogArgs.values.containsKey("adminName")) {
                return false;
            }
            return getAdminName() == null ? joinLiveInDialogArgs.getAdminName() == null : getAdminName().equals(joinLiveInDialogArgs.getAdminName());
        }
        return false;
    }

    public int hashCode() {
        // Consistent with equals; a null name, as with an empty map, hashes to 31 + 0 = 31.
        return 31 + (getAdminName() != null ? getAdminName().hashCode() : 0);
    }

    public String toString() {
        return "JoinLiveInDialogArgs{adminName=" + getAdminName() + "}";
    }
}
