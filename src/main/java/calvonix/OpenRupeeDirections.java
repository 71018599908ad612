/*
 * Navigation directions for another fixed action id with no caller input. The constructor stores
 * pendingPurchase = true and source = "CALL_TAB" in the argument map; getArguments copies them
 * into a Bundle as a boolean and a string, and equals, hashCode and toString read them back.
 */
package calvonix;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

public final class OpenRupeeDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public OpenRupeeDirections() {
        this.arguments.put("pendingPurchase", true);
        this.arguments.put("source", "CALL_TAB");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("pendingPurchase")) {
            bundle.putBoolean("pendingPurchase", ((Boolean)this.arguments.get("pendingPurchase")).booleanValue());
        }
        if (this.arguments.containsKey("source")) {
            bundle.putString("source", (String)this.arguments.get("source"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return 2131363894;
    }

    public boolean getPendingPurchase() {
        return ((Boolean)this.arguments.get("pendingPurchase")).booleanValue();
    }

    public String getSource() {
        return (String)this.arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OpenRupeeDirections that = (OpenRupeeDirections)object;
        if (this.arguments.containsKey("pendingPurchase") != that.arguments.containsKey("pendingPurchase")) {
            return false;
        }
        if (getPendingPurchase() != that.getPendingPurchase()) {
            return false;
        }
        if (this.arguments.containsKey("source") != that.arguments.containsKey("source")) {
            return false;
        }
        if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With the constructor's values, the fold is 31 * ((31 + 1) * 31 + "CALL_TAB".hashCode())
        // + 2131363894, i.e. 31 * (992 + h) plus the action id, wrapping on int overflow.
        return (31 * ((((31 * 1) + (getPendingPurchase() ? 1 : 0)) * 31) + (getSource() != null ? getSource().hashCode() : 0))) + 2131363894;
    }

    @Override
    public String toString() {
        return "OpenRupee(actionId=2131363894){pendingPurchase=" + getPendingPurchase() + ", source=" + getSource() + "}";
    }
}
