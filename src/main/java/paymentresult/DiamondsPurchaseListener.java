package paymentresult;

import app.milenix.DiamondsClickListener;
import billing.purchase.PurchaseDetails;
import diamondsui.MilenixAction;
import io.diamonds.api.acquire.PaymentGatewayOption;
import paymentoption.CursorUtil;

/**
 * The diamonds purchase listener under the names the diamonds screens' callbacks implement:
 * onResult hears a payment-option result (a pending UPI order, or the closed sheet) and onPurchase
 * a paid purchase; the listener's other names hand on to them.
 */
public interface DiamondsPurchaseListener extends DiamondsClickListener {
    void onResult(CursorUtil result);

    @Override
    void onPurchase(PurchaseDetails purchase, PaymentGatewayOption option);

    @Override
    default void onAction(MilenixAction action) {
        onResult(action);
    }

    @Override
    default void onPurchaseSuccess(PurchaseDetails purchase, PaymentGatewayOption option) {
        onPurchase(purchase, option);
    }
}
