/*
 * Describes the navigation action R.id.action_rupee with two preset arguments: pendingPurchase set
 * to false and source set to "CHAT_PAGE". getArguments copies both into a Bundle, and equals and
 * hashCode compare them, so two freshly built instances are equal.
 */
package app.di6;

import io.garbebex.app.R;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

import util.HashCombiner;

public final class OpenRupeeDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public OpenRupeeDirections() {
        this.arguments.put("pendingPurchase", Boolean.FALSE);
        this.arguments.put("source", "CHAT_PAGE");
    }

    @Override
    public final int getActionId() {
        return R.id.action_rupee;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("pendingPurchase")) {
            result.putBoolean("pendingPurchase", ((Boolean) this.arguments.get("pendingPurchase")).booleanValue());
        }
        if (this.arguments.containsKey("source")) {
            result.putString("source", (String) this.arguments.get("source"));
        }
        return result;
    }

    /**
     * Throws NullPointerException if the key is missing, because the stored Boolean is unboxed.
     */
    public final boolean getPendingPurchase() {
        return ((Boolean) this.arguments.get("pendingPurchase")).booleanValue();
    }

    public final String getSource() {
        return (String) this.arguments.get("source");
    }

    public final int hashCode() {
        // With pendingPurchase false the first term is (0 + 31) * 31 = 961; true gives (1 + 31) *
        // 31 = 992. That value, the source's hash (0 if null) and the action id are then passed to
        // HashCombiner.combine.
        return HashCombiner.combine(((getPendingPurchase() ? 1 : 0) + 31) * 31, getSource() != null ? getSource().hashCode() : 0, 31, R.id.action_rupee);
    }

    public final String toString() {
        return "OpenRupee(actionId=" + R.id.action_rupee + "){pendingPurchase=" + getPendingPurchase() + ", source=" + getSource() + "}";
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || OpenRupeeDirections.class != object.getClass()) {
            return false;
        }
        OpenRupeeDirections that = (OpenRupeeDirections) object;
        // Presence and value of pendingPurchase are checked first, then presence of source; the
        // source value is compared below.
        if (this.arguments.containsKey("pendingPurchase") != that.arguments.containsKey("pendingPurchase") || getPendingPurchase() != that.getPendingPurchase() || this.arguments.containsKey("source") != that.arguments.containsKey("source")) {
            return false;
        }
        if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
            return false;
        }
        return true;
    }
}
