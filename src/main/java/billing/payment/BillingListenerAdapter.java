/*
 * Forwards billing-flow callbacks to a DiamondsClickListener that is fixed at construction,
 * turning each callback into one of that listener's calls. Errors pass through unchanged, a
 * purchase gains a gateway option, and a dismissal becomes an action event.
 */
package billing.payment;

import io.components.billing.domain.entity.BillingError;
import io.diamonds.api.acquire.PaymentGatewayOption;

import billingflow.BillingListener;
import app.milenix.DiamondsClickListener;
import diamondsui.MilenixAction;
import billing.purchase.PurchaseDetails;

public final class BillingListenerAdapter implements BillingListener {

   public final DiamondsClickListener listener;

   @Override
   public final void onDismiss() {
      // A dismissal reaches the listener as the shared MilenixAction instance, not through a
      // callback of its own.
      MilenixAction action = MilenixAction.instance;
      this.listener.onAction(action);
   }

   @Override
   public final void onError(BillingError error) {
      this.listener.onBillingError(error);
   }

   @Override
   public final void onPurchase(PurchaseDetails purchase) {
      // Every purchase that arrives through this adapter is reported with the Google billing
      // option, whatever flow produced it.
      PaymentGatewayOption option = PaymentGatewayOption.GoogleBilling;
      this.listener.onPurchase(purchase, option);
   }

   public BillingListenerAdapter(DiamondsClickListener listener) {
      this.listener = listener;
   }
}
