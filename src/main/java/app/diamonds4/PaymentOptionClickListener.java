/*
 * Click handler for a payment sheet's option buttons. Each instance is bound to one sheet and one
 * option code. On click it reads the sheet's pending selection callback at that moment and, if one
 * is set, resolves it with either a cancel or a chosen gateway before closing the sheet.
 */
package app.diamonds4;

import android.view.View;

import io.garbebex.diamonds.domain.acquire.AcquireCancellationResumer;
import io.diamonds.api.acquire.PaymentGatewayOption;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final DiamondsPaymentSheet dialog;
    public final int option;

    public PaymentOptionClickListener(DiamondsPaymentSheet dialog, int option) {
        this.dialog = dialog;
        this.option = option;
    }

    // 0 cancels the selection, 1 picks RazorPay, anything else picks Google Billing
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.option) {
            case 0: {
                AcquireCancellationResumer resumer = this.dialog.getOnSelected();
                if (resumer != null) {
                    resumer.cancel();
                }
                // Dismissal runs whether or not a callback was present. The state-loss variant
                // lets the sheet close even after its host has saved its state.
                this.dialog.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                AcquireCancellationResumer resumer = this.dialog.getOnSelected();
                if (resumer != null) {
                    resumer.continuation.resumeWith(PaymentGatewayOption.RazorPay);
                }
                this.dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                AcquireCancellationResumer resumer = this.dialog.getOnSelected();
                if (resumer != null) {
                    resumer.continuation.resumeWith(PaymentGatewayOption.GoogleBilling);
                }
                this.dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
