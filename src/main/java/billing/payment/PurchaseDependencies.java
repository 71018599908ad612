/*
 * Holds the collaborators needed to build a payment launcher and picks one launcher per gateway
 * option. Each call to invoke returns a new launcher. The Google gateway gets only the billing
 * client, and every other option gets a RazorPay gateway built from the repository, view-state and
 * analytics objects.
 */
package billing.payment;

import io.garbebex.diamonds.domain.purchase.DiamondsBillingClient;
import io.components.billing.upi.UpiPaymentInfo;

import app.analytics.AnalyticsTracker;
import repository.DiamondsRepository;
import app.payment.result.ViewState2;
import io.diamonds.api.acquire.PaymentGatewayOption;
import io.garbebex.diamonds.domain.acquire.GooglePaymentGateway;
import io.garbebex.diamonds.domain.acquire.RazorPayPaymentGateway;

public final class PurchaseDependencies {

   public final DiamondsBillingClient purchaseUseCase;
   public final DiamondsRepository walletUseCase;
   public final ViewState2 bankUseCase;
   public final AnalyticsTracker paymentUseCase;
   public final UpiPaymentInfo upiUseCase;

   public PurchaseDependencies(DiamondsBillingClient purchaseUseCase, DiamondsRepository walletUseCase, ViewState2 bankUseCase, AnalyticsTracker paymentUseCase, UpiPaymentInfo upiUseCase) {
      this.purchaseUseCase = purchaseUseCase;
      this.walletUseCase = walletUseCase;
      this.bankUseCase = bankUseCase;
      this.paymentUseCase = paymentUseCase;
      this.upiUseCase = upiUseCase;
   }

   /**
    * The payment launcher of the gateway the user chose (AcquireDiamondsManagerImpl's factory call):
    * Google Play billing, or the RazorPay checkout through the RazorPay client.
    */
   public final PaymentLauncher invoke(PaymentGatewayOption option) {
      // Only GoogleBilling selects Google. Any other value, null included, falls through to
      // RazorPay, so a new gateway option would land there unless it is handled here.
      if (option == PaymentGatewayOption.GoogleBilling) {
         return new GooglePaymentGateway(purchaseUseCase);
      }
      return new RazorPayPaymentGateway(walletUseCase, bankUseCase, paymentUseCase);
   }
}
