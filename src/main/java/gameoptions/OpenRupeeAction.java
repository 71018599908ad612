/*
 * Describes a navigation action to R.id.open_rupee with two fixed arguments, pendingPurchase false
 * and source GAME_ZONE_TAB, kept in a map. a returns the destination id, and b copies each present
 * argument into a new Bundle. equals, hashCode and toString work on the same two values.
 */
package gameoptions;

import M3.s_2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.helpers.HashCombiner;

import io.garbebex.valtara.R;

import java.util.HashMap;

public final class OpenRupeeAction implements s_2 {
    /**
     * The keys are pendingPurchase (a Boolean) and source (a String), and the constructor sets
     * both.
     */
    public final HashMap arguments;

    public OpenRupeeAction() {
        super();
        final HashMap arguments = new HashMap();
        this.arguments = arguments;
        arguments.put("pendingPurchase", Boolean.FALSE);
        arguments.put("source", "GAME_ZONE_TAB");
    }

    @Override
    public final int a() {
        return R.id.open_rupee;
    }

    @NonNull
    @Override
    public final Bundle b() {
        final Bundle bundle = new Bundle();
        // Each key is copied only when the map contains it, so a map without a key yields a Bundle
        // without that key.
        if (this.arguments.containsKey("pendingPurchase")) {
            bundle.putBoolean("pendingPurchase", ((Boolean)this.arguments.get("pendingPurchase")).booleanValue());
        }
        if (this.arguments.containsKey("source")) {
            bundle.putString("source", (String)this.arguments.get("source"));
        }
        return bundle;
    }

    public final boolean getPendingPurchase() {
        // This unboxes the stored Boolean, so it throws if the pendingPurchase key has been
        // removed from the map.
        return ((Boolean)this.arguments.get("pendingPurchase")).booleanValue();
    }

    @Nullable
    public final String getSource() {
        return (String)this.arguments.get("source");
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class<?> class1 = o.getClass();
            // Exact class comparison means an object of any other class is never equal, even when
            // its arguments match.
            if (class1 != OpenRupeeAction.class) {
                return false;
            }
            final OpenRupeeAction openRupeeAction = (OpenRupeeAction)o;
            // Two actions are equal when both maps agree on which keys exist and on the
            // pendingPurchase and source values. Two null sources count as equal.
            if (this.arguments.containsKey("pendingPurchase") == openRupeeAction.arguments.containsKey("pendingPurchase") && this.getPendingPurchase() == openRupeeAction.getPendingPurchase() && this.arguments.containsKey("source") == openRupeeAction.arguments.containsKey("source")) {
                if (this.getSource() == null ? openRupeeAction.getSource() == null : this.getSource().equals(openRupeeAction.getSource())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For the default arguments, false gives 0, so combine receives (0 + 31) * 31 = 961, then
        // the source hash, then 31, then the destination id.
        final int n = this.getPendingPurchase() ? 1 : 0;
        int hashCode;
        if (this.getSource() != null) {
            hashCode = this.getSource().hashCode();
        }
        else {
            hashCode = 0;
        }
        return HashCombiner.combine((n + 31) * 31, hashCode, 31, R.id.open_rupee);
    }

    @Override
    public final String toString() {
        // For example, an action with default arguments prints
        // OpenRupee(actionId=<id>){pendingPurchase=false, source=GAME_ZONE_TAB}.
        final StringBuilder sb = new StringBuilder("OpenRupee(actionId=");
        sb.append(R.id.open_rupee);
        sb.append("){pendingPurchase=");
        sb.append(this.getPendingPurchase());
        sb.append(", source=");
        sb.append(this.getSource());
        sb.append("}");
        return sb.toString();
    }
}
