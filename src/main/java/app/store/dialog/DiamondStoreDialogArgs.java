/*
 * Reads two navigation arguments out of a Bundle into a map and exposes them with value-based
 * equality. fromBundle demands a pendingPurchase boolean and a non-null source string, and throws
 * IllegalArgumentException for either one missing. An instance it returns therefore holds both
 * keys. The getters unbox or cast straight from that map, and equals, hashCode and toString all
 * read through them.
 */
package app.store.dialog;

import androidx.navigation.NavArgs;

import helpers.HashCombiner;

import android.os.Bundle;

import java.util.HashMap;

public final class DiamondStoreDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();


    public static DiamondStoreDialogArgs fromBundle(Bundle bundle) {
        DiamondStoreDialogArgs args = new DiamondStoreDialogArgs();
        // Presence of pendingPurchase is decided by HashCombiner.hasArgument, while source below
        // is checked with bundle.containsKey; a missing key has no default to fall back on, so it
        // is an error.
        if (HashCombiner.hasArgument(bundle, DiamondStoreDialogArgs.class, "pendingPurchase")) {
            boolean pendingPurchase = bundle.getBoolean("pendingPurchase");
            args.arguments.put("pendingPurchase", pendingPurchase);
        } else {
            throw new IllegalArgumentException("Required argument \"pendingPurchase\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("source")) {
            String source = bundle.getString("source");
            // A key that is present but holds null is rejected as well, so getSource on args from
            // fromBundle never returns null.
            if (source == null) {
                throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("source", source);
        } else {
            throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    public boolean isPendingPurchase() {
        return (Boolean) this.arguments.get("pendingPurchase");
    }


    public String getSource() {
        return (String) this.arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DiamondStoreDialogArgs that = (DiamondStoreDialogArgs) object;
        // Key presence is compared before the values, so two instances differ when only one of
        // them holds the key.
        if (this.arguments.containsKey("pendingPurchase") != that.arguments.containsKey("pendingPurchase")) {
            return false;
        }
        if (isPendingPurchase() != that.isPendingPurchase()) {
            return false;
        }
        if (this.arguments.containsKey("source") != that.arguments.containsKey("source")) {
            return false;
        }
        // Null-safe string comparison: two null sources count as equal, and one null against a
        // non-null source does not.
        if (getSource() != null) {
            if (!getSource().equals(that.getSource())) {
                return false;
            }
        } else if (that.getSource() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two fields in the same way equals compares them. Example: true with a null
        // source gives (1 + 31) * 31 + 0 = 992; false with a null source gives 31 * 31 = 961.
        return (((isPendingPurchase() ? 1 : 0) + 31) * 31) + (getSource() != null ? getSource().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DiamondStoreDialogArgs{pendingPurchase=" + isPendingPurchase() + ", source=" + getSource() + "}";
    }
}
