package history;

/**
 * Base of the outcomes a payment page reports back (app.payment: PaymentSuccessful, PaymentFailed,
 * Undefined).
 */
public abstract class HistoryItemRenderer {
}
