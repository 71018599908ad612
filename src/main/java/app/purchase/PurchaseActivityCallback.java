/*
 * Lifecycle hook tied to a billing client: each time the inherited tracker reports that an
 * activity came to the foreground, it asks the client to sync failed consumptions.
 */
package app.purchase;

import android.app.Activity;

import io.garbebex.diamonds.domain.purchase.DiamondsBillingClient;
import session2.ActivityLifecycleTracker;

public final class PurchaseActivityCallback extends ActivityLifecycleTracker {

  public final DiamondsBillingClient manager;

  public PurchaseActivityCallback(final DiamondsBillingClient manager) {
    this.manager = manager;
  }

  @Override
  public final void onForegrounded(final Activity activity) {
    this.manager.syncFailedConsumptions();
  }
}
