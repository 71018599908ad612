package io.components.billing.upi;

import app.binding2.ActionDispatcher;
import handles.PaymentHandle;

/**
 * A mutable holder with public fields. Both fields stay null until they are assigned.
 */
public final class UpiPaymentInfo {
    public ActionDispatcher primary;
    public PaymentHandle secondary;
}
