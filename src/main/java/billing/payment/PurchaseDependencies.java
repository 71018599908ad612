package billing.payment;

import io.garbebex.diamonds.domain.purchase.DiamondsBillingClient;
import io.components.billing.upi.UpiPaymentInfo;

import app.analytics.AnalyticsTracker;
import diamondsdata.DiamondsRepository;
import app.payment.result.ViewState2;

/**
 * Holds the collaborators a purchase needs. Field names do not match their types (paymentUseCase
 * holds an AnalyticsTracker), so go by the type.
 */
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
}
