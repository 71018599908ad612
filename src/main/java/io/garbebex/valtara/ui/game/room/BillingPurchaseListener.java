/*
 * Routes billing outcomes from the diamonds purchase flow back into the game room view model. A
 * user cancellation runs the onCancel action, while other errors and any MilenixAction post a
 * message to resultLiveData. A successful purchase launches a coroutine through k_2.m(viewModel)
 * that receives the scope field and the purchase details.
 */
package io.garbebex.valtara.ui.game.room;

import coroutines.CoroutineBuilders;

import androidx.lifecycle.k_2;

import app.milenix.DiamondsClickListener;

import billing.purchase.PurchaseDetails;

import diamondsui.MilenixAction;

import io.components.billing.domain.entity.BillingError;
import io.diamonds.api.acquire.PaymentGatewayOption;

import functions.BinaryFunction;

public final class BillingPurchaseListener implements DiamondsClickListener {
    public final GameRoomViewModel viewModel;
    public final BinaryFunction scope;
    public final GiftSendAction onCancel;

    public BillingPurchaseListener(GameRoomViewModel gameRoomViewModel, BinaryFunction function, GiftSendAction giftSendAction) {
        this.viewModel = gameRoomViewModel;
        this.scope = function;
        this.onCancel = giftSendAction;
    }

    @Override
    public final void onError(BillingError billingError) {
        // Only UserCanceled skips the error message; every other BillingError falls through to the
        // message posted below.
        if (billingError == BillingError.UserCanceled) {
            this.onCancel.invoke();
            return;
        }
        this.viewModel.resultLiveData.postValue(this.viewModel.analyticsTracker.getBillingErrorMessage(this.viewModel.getApplication(), billingError, true));
    }

    @Override
    public final void onAction(MilenixAction cursorUtil) {
        // The posted text is the same fixed string resource whatever action arrives, and the
        // action itself is never read.
        this.viewModel.resultLiveData.postValue(this.viewModel.getString(2132017821));
    }

    @Override
    public final void onPurchaseSuccess(PurchaseDetails purchaseDetails, PaymentGatewayOption paymentGatewayOption) {
        GameRoomViewModel$launchBillingFlow$1$onPurchaseSuccess$1 onPurchaseSuccess = new GameRoomViewModel$launchBillingFlow$1$onPurchaseSuccess$1(this.scope, purchaseDetails, null);
        CoroutineBuilders.launch(k_2.m(this.viewModel), null, null, onPurchaseSuccess, 3);
    }
}
