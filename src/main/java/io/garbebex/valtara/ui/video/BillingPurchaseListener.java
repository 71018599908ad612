/*
 * Routes billing results for a video room purchase to the view model. A user cancel runs the
 * optional onCancel action, and any other error is turned into a message posted to errorEvents. An
 * action posts a fixed string to messageEvents. A successful purchase launches a coroutine in the
 * view model's scope that passes the purchase and purchaseCallback to
 * launchBillingFlowPurchaseSuccess.
 */
package io.garbebex.valtara.ui.video;

import coroutines.CoroutineBuilders;

import app.milenix.DiamondsClickListener;
import kotlin.jvm.functions.Function2;
import diamondsui.MilenixAction;

import billing.purchase.PurchaseDetails;
import io.components.billing.domain.entity.BillingError;
import io.diamonds.api.acquire.PaymentGatewayOption;

import androidx.lifecycle.ViewModelKt;

public final class BillingPurchaseListener implements DiamondsClickListener {
    public final VideoRoomViewModel viewModel;
    public final Function2 purchaseCallback;
    public final SendGiftAction onCancel;
    /**
     * Passed to the error mapper together with each error, so it can change the message that
     * resolveMessage returns.
     */
    public final boolean showErrors;

    public BillingPurchaseListener(VideoRoomViewModel viewModel, Function2 purchaseCallback,SendGiftAction onCancel, boolean showErrors) {
        this.viewModel = viewModel;
        this.purchaseCallback = purchaseCallback;
        this.onCancel = onCancel;
        this.showErrors = showErrors;
    }

    @Override
    public final void onError(BillingError error) {
        // A user cancel never produces an error message; when onCancel is null, nothing happens at
        // all.
        if (error == BillingError.UserCanceled) {
            SendGiftAction onCancel = this.onCancel;
            if (onCancel != null) {
                onCancel.invoke();
                return;
            }
            return;
        }
        VideoRoomViewModel vm = viewModel;
        // The message is resolved with the application context, so it does not depend on any
        // fragment still being attached.
        vm.errorEvents.post(vm.errorMapper.resolveMessage(vm.getApplication(), error, showErrors));
    }

    @Override
    public final void onAction(MilenixAction cursorUtil) {
        VideoRoomViewModel vm = viewModel;
        // The cursorUtil argument is ignored, so every action posts the same string.
        vm.messageEvents.post(vm.getString(2132017821));
    }

    @Override
    public final void onPurchaseSuccess(PurchaseDetails purchase, PaymentGatewayOption gatewayOption) {
        Function2 setter = purchaseCallback;
        Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> job = (scope, continuation) -> LaunchBillingFlowBlockKt.launchBillingFlowPurchaseSuccess(setter, purchase, continuation);
        VideoRoomViewModel vm = viewModel;
        // Running in viewModelScope means the success handling is cancelled if the view model is
        // cleared before it completes.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(vm), null, null, job,3);
    }
}
