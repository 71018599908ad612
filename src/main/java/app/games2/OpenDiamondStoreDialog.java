/*
 * Describes navigation to the diamond store dialog: a fixed action id plus two arguments kept in a
 * map. The constructor fills in defaults, and getArguments copies the map into a Bundle for the
 * navigator. Equality, hashing and the text form all include the argument values, and hashing and
 * the text form also include the action id.
 */
package app.games2;

import io.garbebex.app.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import util.HashCombiner;

import java.util.HashMap;

public final class OpenDiamondStoreDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Defaults are set here, so a fresh instance carries pendingPurchase false and source
     * "GAME_ZONE_TAB". This lets getPendingPurchase unbox without a null check.
     */
    public OpenDiamondStoreDialog() {
        this.arguments.put("pendingPurchase", Boolean.FALSE);
        this.arguments.put("source", "GAME_ZONE_TAB");
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.open_diamond_store_dialog;
    }

    /**
     * Builds a new Bundle on each call. Only keys present in the map are written, so a removed key
     * is left out rather than written as a default.
     */
    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // pendingPurchase is written with putBoolean, which unboxes the value, so a null stored
        // under this key would throw here.
        if (this.arguments.containsKey("pendingPurchase")) {
            bundle.putBoolean("pendingPurchase", ((Boolean) this.arguments.get("pendingPurchase")).booleanValue());
        }
        if (this.arguments.containsKey("source")) {
            bundle.putString("source", (String) this.arguments.get("source"));
        }
        return bundle;
    }

    public final boolean getPendingPurchase() {
        return ((Boolean) this.arguments.get("pendingPurchase")).booleanValue();
    }

    public final String getSource() {
        return (String) this.arguments.get("source");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OpenDiamondStoreDialog.class != obj.getClass()) {
            return false;
        }
        OpenDiamondStoreDialog openDiamondStoreDialog = (OpenDiamondStoreDialog) obj;
        if (this.arguments.containsKey("pendingPurchase") != openDiamondStoreDialog.arguments.containsKey("pendingPurchase")) {
            return false;
        }
        // Compares pendingPurchase by value, then source presence, then source content, where two
        // null sources count as equal.
        if (getPendingPurchase() != openDiamondStoreDialog.getPendingPurchase() || this.arguments.containsKey("source") != openDiamondStoreDialog.arguments.containsKey("source")) {
            return false;
        }
        if (getSource() != null) {
            if (!getSource().equals(openDiamondStoreDialog.getSource())) {
                return false;
            }
        } else if (openDiamondStoreDialog.getSource() != null) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The first value is 992 when pendingPurchase is true and 961 when it is false.
        // HashCombiner.combine then merges it with the source hash (0 for null), 31 and the action
        // id.
        return HashCombiner.combine(((getPendingPurchase() ? 1 : 0) + 31) * 31, getSource() != null ? getSource().hashCode() : 0, 31, R.id.open_diamond_store_dialog);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Puts the action id in parentheses before the argument values, for example
        // "OpenDiamondStoreDialog(actionId=<id>){pendingPurchase=false, source=GAME_ZONE_TAB}".
        StringBuilder sb = new StringBuilder("OpenDiamondStoreDialog(actionId=");
        sb.append(R.id.open_diamond_store_dialog);
        sb.append("){pendingPurchase=");
        sb.append(getPendingPurchase());
        sb.append(", source=");
        sb.append(getSource());
        sb.append("}");
        return sb.toString();
    }
}
