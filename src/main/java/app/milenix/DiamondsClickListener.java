package app.milenix;

import billing.purchase.PurchaseDetails;
import diamondsui.MilenixAction;
import io.components.billing.domain.entity.BillingError;
import io.diamonds.api.acquire.PaymentGatewayOption;

/**
 * Hears how one diamonds purchase ended: failed with a billing error, closed without paying (an
 * action such as the dismissed sheet), or paid through a gateway.
 */
public interface DiamondsClickListener {
    void onError(BillingError error);

    void onAction(MilenixAction action);

    void onPurchaseSuccess(PurchaseDetails purchase, PaymentGatewayOption option);

    /** The same calls under the other names some callers use. */
    default void onBillingError(BillingError error) {
        onError(error);
    }

    default void onPurchaseFailed(BillingError error) {
        onError(error);
    }

    default void onPurchase(PurchaseDetails purchase, PaymentGatewayOption option) {
        onPurchaseSuccess(purchase, option);
    }
}
