/*
 * Store-screen counterpart of the purchase listener. It maps billing errors, pending payments and
 * completed purchases to ErrorResult, PendingUpiResult or PendingResult, and SuccessfulResult
 * values on the store view model's balanceLiveData. Unlike the home listener, it keeps no progress
 * flag and does not sync the wallet balance. After a purchase it only reloads offers through
 * diamondsRepository on the IO dispatcher.
 */
package io.garbebex.diamonds.ui.home.store;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import io.components.billing.domain.entity.BillingError;
import io.diamonds.api.acquire.PaymentGatewayOption;
import io.diamonds.domain.entity.DiamondUpiTransaction;
import io.diamonds.domain.entity.DiamondsOffer;

import app.model.ErrorResult;
import app.model.PendingResult;
import app.model.PendingUpiResult;
import app.model.SuccessfulResult;

import paymentoption.CursorUtil;

import paymentresult.DiamondsPurchaseListener;
import app.milenix.MileNixOrderKey;

import billing.purchase.PurchaseDetails;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import app.diamonds.store.DiamondStoreViewModel;

public final class DiamondStoreBillingCallback implements DiamondsPurchaseListener {

    public final DiamondsOffer offer;

    public final int diamonds;

    public final DiamondStoreViewModel viewModel;

    public DiamondStoreBillingCallback(DiamondStoreViewModel viewModel,
                                int diamonds, DiamondsOffer offer) {
        this.viewModel = viewModel;
        this.diamonds = diamonds;
        this.offer = offer;
    }

    @Override
    public final void onError(BillingError e) {
        // A user cancellation leaves balanceLiveData unchanged, so no error is displayed. Any
        // other error is turned into text by rewardSource using the application context.
        if (e != BillingError.UserCanceled) {
            String error = viewModel.rewardSource.resolveMessage(
                    viewModel.getApplication(), e, false);
            viewModel.balanceLiveData.setValue(new ErrorResult(error));
        }
    }

    @Override
    public final void onResult(CursorUtil paymentOptionResult) {
        // Only MileNix orders carry an order id, so only they produce a pending UPI transaction.
        if (paymentOptionResult instanceof MileNixOrderKey) {
            String orderId = ((MileNixOrderKey) paymentOptionResult).getOrderId();
            // For example, an order key with id X on a 100-diamond offer yields a pending
            // transaction of X, Pending, 100 and the offer's price amount.
            viewModel.balanceLiveData.setValue(new PendingUpiResult(
                    new DiamondUpiTransaction(orderId, DiamondUpiTransaction.Status.Pending,
                            diamonds, offer.getPrice().getAmount())));
        } else {
            String message = viewModel.getString2(2132017821);
            viewModel.balanceLiveData.setValue(new PendingResult(message));
        }

    }

    @Override
    public final void onPurchase(PurchaseDetails purchase, PaymentGatewayOption gateway) {
        viewModel.balanceLiveData.setValue(new SuccessfulResult(
                viewModel.getString2(2132017822)));

        // Initialises the dispatchers holder before the IO dispatcher is used.
        CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        // The reload runs in the view model scope on the IO scheduler after the success value is
        // set, so the success state is posted before the new offers load.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), DefaultIoScheduler.INSTANCE,
                null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> viewModel.diamondsRepository.loadDiamondsOffers(c$), 2);
    }
}
