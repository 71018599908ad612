/*
 * Holds the required, non-null adminName navigation argument in a keyed map. fromBundle validates
 * a Bundle and builds the instance, and equals, hashCode and toString read the value back through
 * getAdminName.
 */
package app.valtara.joindialog;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

import helpers.HashCombiner;

public final class JoinLiveRequestDialogArgs implements NavArgs {
    /**
     * Left empty by the public constructor, in which case getAdminName yields null.
     */
    public final HashMap values = new HashMap();

    public JoinLiveRequestDialogArgs() {
    }

    /**
     * Throws IllegalArgumentException when the key is absent, and a different one when it maps to
     * null, so every returned instance holds a non-null name.
     */
    public static JoinLiveRequestDialogArgs fromBundle(Bundle bundle) {
        JoinLiveRequestDialogArgs joinLiveRequestDialogArgs = new JoinLiveRequestDialogArgs();
        if (HashCombiner.hasArgument(bundle, JoinLiveRequestDialogArgs.class, "adminName")) {
            String string = bundle.getString("adminName");
            if (string != null) {
                joinLiveRequestDialogArgs.values.put("adminName", string);
                return joinLiveRequestDialogArgs;
            }
            throw new IllegalArgumentException("Argument \"adminName\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"adminName\" is missing and does not have an android:defaultValue");
    }

    public String getAdminName() {
        return (String) this.values.get("adminName");
    }

    public boolean equals(Object obj) {
        // Starts true and is cleared only when this name is null but the other's is not.
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj != null && JoinLiveRequestDialogArgs.class == obj.getClass()) {
            JoinLiveRequestDialogArgs joinLiveRequestDialogArgs = (JoinLiveRequestDialogArgs) obj;
            // Key presence must match on both sides before the names are compared.
            if (this.values.containsKey("adminName") != joinLiveRequestDialogArgs.values.containsKey("adminName")) {
                return false;
            }
            if (getAdminName() == null) {
                if (joinLiveRequestDialogArgs.getAdminName() != null) {
                    equal = false;
                }
                return equal;
            } else if (getAdminName().equals(joinLiveRequestDialogArgs.getAdminName())) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public int hashCode() {
        // Consistent with equals; for example, a null name gives 31, and a non-null one gives 31
        // plus its String hash.
        return 31 + (getAdminName() != null ? getAdminName().hashCode() : 0);
    }

    public String toString() {
        return "JoinLiveRequestDialogArgs{adminName=" + getAdminName() + "}";
    }
}
