/*
 * Navigation arguments for the rupee store dialog, stored in a map under "pendingPurchase"
 * (boolean) and "source" (non-null String). fromBundle fills the map and throws
 * IllegalArgumentException when either key is missing or source is null. The getters read straight
 * from the map, and equals, hashCode and toString build on the getters, so they expect at least
 * pendingPurchase to be present.
 */
package app.valtara.store2;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

import navargs.BundleArgs;

public final class RupeeStoreDialogArgs implements NavArgs {
    /**
     * Backing store for all arguments; keys are the argument names as strings.
     */
    public final HashMap values;

    public RupeeStoreDialogArgs() {
        this.values = new HashMap();
    }

    /**
     * Copies the entries into a new HashMap, so later changes to the caller's map do not reach
     * these arguments; the values themselves are shared, not copied.
     */
    public RupeeStoreDialogArgs(HashMap map) {
        HashMap map2 = new HashMap();
        this.values = map2;
        map2.putAll(map);
    }

    public static RupeeStoreDialogArgs fromBundle(Bundle bundle) {
        RupeeStoreDialogArgs rupeeStoreDialogArgs = new RupeeStoreDialogArgs();
        // Keys are checked in order, so a bundle missing both reports pendingPurchase, not source.
        if (BundleArgs.containsArgument(bundle, RupeeStoreDialogArgs.class, "pendingPurchase")) {
            boolean pendingPurchase = bundle.getBoolean("pendingPurchase");
            rupeeStoreDialogArgs.values.put("pendingPurchase", pendingPurchase);
            // A source key present with a null value passes this check but is rejected just below.
            if (bundle.containsKey("source")) {
                String string = bundle.getString("source");
                if (string == null) {
                    throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
                }
                rupeeStoreDialogArgs.values.put("source", string);
                return rupeeStoreDialogArgs;
            }
            throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"pendingPurchase\" is missing and does not have an android:defaultValue");
    }

    public final boolean getPendingPurchase() {
        // Unboxes the stored Boolean, so the key must be present; arguments from fromBundle always
        // have it.
        return ((Boolean) this.values.get("pendingPurchase")).booleanValue();
    }

    public final String getSource() {
        return (String) this.values.get("source");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            if (RupeeStoreDialogArgs.class == other.getClass()) {
                RupeeStoreDialogArgs rupeeStoreDialogArgs = (RupeeStoreDialogArgs) other;
                // Short-circuit order matters: a mismatch in pendingPurchase presence returns
                // false before either value is unboxed.
                if (this.values.containsKey("pendingPurchase") != rupeeStoreDialogArgs.values.containsKey("pendingPurchase") || getPendingPurchase() != rupeeStoreDialogArgs.getPendingPurchase() || this.values.containsKey("source") != rupeeStoreDialogArgs.values.containsKey("source")) {
                    return false;
                }
                // Compares source null-tolerantly, even though fromBundle never stores a null
                // source.
                if (getSource() == null ? rupeeStoreDialogArgs.getSource() == null : getSource().equals(rupeeStoreDialogArgs.getSource())) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Example: pendingPurchase true with a null source gives (1 + 31) * 31 + 0 = 992; false
        // gives 31 * 31 = 961.
        return (((getPendingPurchase() ? 1 : 0) + 31) * 31) + (getSource() != null ? getSource().hashCode() : 0);
    }

    public final String toString() {
        return "RupeeStoreDialogArgs{pendingPurchase=" + getPendingPurchase() + ", source=" + getSource() + "}";
    }
}
