/*
 * Passes a pending-purchase flag and a source string as the arguments of one fixed navigation
 * action. The constructor puts both into a map, and getArguments copies them into a Bundle on
 * request. The source is neither annotated nor checked, and equals and hashCode both handle a null
 * source.
 */
package app.liveroom.navargs;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import io.garbebex.valtara.R;

import java.util.HashMap;

public final class OpenRupeeAction implements NavDirections {
  public final HashMap values = new HashMap();

  public OpenRupeeAction(boolean pendingPurchase, String source) {
    // A null source is stored as is and later written to the Bundle as a null string.
    values.put("pendingPurchase", pendingPurchase);
    values.put("source", source);
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("pendingPurchase")) {
      // Unboxes the Boolean that the constructor stored.
      boolean pendingPurchase = (boolean) values.get("pendingPurchase");
      __result.putBoolean("pendingPurchase", pendingPurchase);
    }
    if (values.containsKey("source")) {
      String source = (String) values.get("source");
      __result.putString("source", source);
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.open_rupee;
  }

  @SuppressWarnings("unchecked")
  public boolean isPendingPurchase() {
    return (boolean) values.get("pendingPurchase");
  }

  @SuppressWarnings("unchecked")
  public String getSource() {
    return (String) values.get("source");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OpenRupeeAction that = (OpenRupeeAction) object;
    if (values.containsKey("pendingPurchase") != that.values.containsKey("pendingPurchase")) {
      return false;
    }
    // The flags are compared before the source, so a mismatch here returns early.
    if (isPendingPurchase() != that.isPendingPurchase()) {
      return false;
    }
    if (values.containsKey("source") != that.values.containsKey("source")) {
      return false;
    }
    // A null source equals only another null source.
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: pendingPurchase true and source hash h give 31 * (992 + h) + actionId, since 31 * 1
    // + 1 = 32 and 31 * 32 = 992.
    result = 31 * result + (isPendingPurchase() ? 1 : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "OpenRupee(actionId=" + getActionId() + "){"
        + "pendingPurchase=" + isPendingPurchase()
        + ", source=" + getSource()
        + "}";
  }
}
