package app.payment.result;

import app.di.AstroHomeLambda;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import io.components.billing.domain.entity.razor.RazorPayEntity;
import io.components.billing.razor.ProxyRazorActivity;

/**
 * Both fields are public and mutable, and they stay null until assigned.
 */
public final class ViewState2 {

    public ActivityResultLauncher<Intent> callback;
    public AstroHomeLambda config;

    /** The success condition that hears the checkout's result (ActionDispatcher kind 4 hands it on). */
    public final AstroHomeLambda getOnResult() {
        return config;
    }

    /**
     * The RazorPay client: opens the checkout screen for the order, whose result reaches
     * paymentSuccess through the launcher registered in AcquireDiamondsManagerImpl.attach.
     */
    public final void startClient(Context context, RazorPayEntity data, AstroHomeLambda paymentSuccess) {
        config = paymentSuccess;
        callback.launch(new Intent(context, ProxyRazorActivity.class).putExtra("payment_meta", data));
    }
}
