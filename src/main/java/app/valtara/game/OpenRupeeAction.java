/*
 * Describes a navigation step with two fixed arguments: pendingPurchase set to false and source
 * set to "GAME_ZONE_TAB". b() copies each value into a Bundle with the matching typed put,
 * skipping any missing key. The getters, equals, hashCode and toString all read these same map
 * entries.
 */
package app.valtara.game;

import M3.s_2;

import android.os.Bundle;

import java.util.HashMap;

import util.HashCombiner;

public final class OpenRupeeAction implements s_2 {
    public final HashMap arguments;

    public OpenRupeeAction() {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("pendingPurchase", Boolean.FALSE);
        hashMap.put("source", "GAME_ZONE_TAB");
    }

    @Override
    public final int a() {
        return 2131363894;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("pendingPurchase")) {
            // The unboxing here needs a non-null Boolean, which the constructor always stores.
            bundle.putBoolean("pendingPurchase", ((Boolean) hashMap.get("pendingPurchase")).booleanValue());
        }
        if (hashMap.containsKey("source")) {
            bundle.putString("source", (String) hashMap.get("source"));
        }
        return bundle;
    }

    /**
     * Throws NullPointerException if the entry were removed, since the stored Boolean is unboxed.
     */
    public final boolean getPendingPurchase() {
        return ((Boolean) this.arguments.get("pendingPurchase")).booleanValue();
    }

    public final String getSource() {
        return (String) this.arguments.get("source");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && OpenRupeeAction.class == obj.getClass()) {
            OpenRupeeAction openRupeeAction = (OpenRupeeAction) obj;
            HashMap hashMap = this.arguments;
            // One combined check covers pendingPurchase presence, its value, and source presence
            // before source itself is compared.
            if (hashMap.containsKey("pendingPurchase") != openRupeeAction.arguments.containsKey("pendingPurchase") || getPendingPurchase() != openRupeeAction.getPendingPurchase() || hashMap.containsKey("source") != openRupeeAction.arguments.containsKey("source")) {
                return false;
            }
            return getSource() != null ? getSource().equals(openRupeeAction.getSource()) : openRupeeAction.getSource() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With pendingPurchase false, the first argument is (0 + 31) * 31 = 961. With true it
        // would be (1 + 31) * 31 = 992.
        return HashCombiner.combine(((getPendingPurchase() ? 1 : 0) + 31) * 31, getSource() != null ? getSource().hashCode() : 0, 31, 2131363894);
    }

    @Override
    public final String toString() {
        return "OpenRupee(actionId=2131363894){pendingPurchase=" + getPendingPurchase() + ", source=" + getSource() + "}";
    }
}
