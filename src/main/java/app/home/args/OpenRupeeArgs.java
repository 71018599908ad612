/*
 * Describes the OpenRupee navigation step taken from the chat tab. The constructor sets both
 * arguments, pendingPurchase to true and source to CHAT_TAB. getArguments copies them into a
 * Bundle as a boolean and a string, and equals, hashCode and toString are computed from the same
 * map.
 */
package app.home.args;

import androidx.navigation.NavDirections;

import util.HashCombiner;

import android.os.Bundle;

import java.util.HashMap;

public final class OpenRupeeArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public OpenRupeeArgs() {
        // Neither value is a constructor parameter, so every instance carries the same two
        // entries.
        arguments.put("pendingPurchase", Boolean.TRUE);
        arguments.put("source", "CHAT_TAB");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return 2131363894;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("pendingPurchase")) {
            // The stored Boolean is unboxed here. After the constructor, the key is present with a
            // non-null TRUE.
            boolean pendingPurchase = (Boolean) hashMap.get("pendingPurchase");
            __result.putBoolean("pendingPurchase", pendingPurchase);
        }
        if (hashMap.containsKey("source")) {
            String source = (String) hashMap.get("source");
            __result.putString("source", source);
        }
        return __result;
    }

    public boolean getPendingPurchase() {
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
        OpenRupeeArgs that = (OpenRupeeArgs) object;
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("pendingPurchase") != that.arguments.containsKey("pendingPurchase")) {
            return false;
        }
        if (getPendingPurchase() != that.getPendingPurchase()) {
            return false;
        }
        if (hashMap.containsKey("source") != that.arguments.containsKey("source")) {
            return false;
        }
        if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // pendingPurchase is true after the constructor, so the first argument is (1 + 31) * 31 =
        // 992. combine also receives the source hash, 31 and the action id.
        return HashCombiner.combine(((getPendingPurchase() ? 1 : 0) + 31) * 31,
                getSource() != null ? getSource().hashCode() : 0, 31, 2131363894);
    }

    @Override
    public String toString() {
        return "OpenRupee(actionId=2131363894){pendingPurchase=" + getPendingPurchase() + ", source=" + getSource() + "}";
    }
}
