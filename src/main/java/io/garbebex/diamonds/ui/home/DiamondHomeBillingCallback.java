/*
 * Receives the outcome of a diamonds purchase started from the home screen and turns it into home
 * view model state. Every callback clears billingInProgress first, then pushes a result object to
 * offers. Errors become ErrorResult unless the user cancelled, and pending payments become
 * PendingUpiResult or PendingResult. A completed purchase syncs the wallet balance, posts a
 * success message and reloads offers on the IO dispatcher. The diamond count and offer given at
 * construction describe the pending UPI transaction.
 */
package io.garbebex.diamonds.ui.home;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl;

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

public final class DiamondHomeBillingCallback implements DiamondsPurchaseListener {

    public final DiamondsOffer offer;

    public final int diamonds;

    public final DiamondHomeViewModel viewModel;

    public DiamondHomeBillingCallback(
            DiamondHomeViewModel viewModel, int diamonds, DiamondsOffer offer) {
        this.viewModel = viewModel;
        this.diamonds = diamonds;
        this.offer = offer;
    }

    @Override
    public final void onError(BillingError e) {
        viewModel.billingInProgress.setValue(false);
        // A user cancel only clears the progress flag; offers keeps its previous value, so no
        // error is shown.
        if (e != BillingError.UserCanceled) {
            String error = viewModel.billingErrorMessages.resolveMessage(
                    viewModel.getApplication(), e, false);
            viewModel.offers.setValue(new ErrorResult(error));
        }
    }

    @Override
    public final void onResult(CursorUtil paymentOptionResult) {
        viewModel.billingInProgress.setValue(false);
        // MileNix orders get a pending UPI state carrying the order id, the diamond count and the
        // offer price. Any other result gets a generic pending message.
        if (paymentOptionResult instanceof MileNixOrderKey) {
            String orderId = ((MileNixOrderKey) paymentOptionResult).getOrderId();
            viewModel.offers.setValue(new PendingUpiResult(
                    new DiamondUpiTransaction(orderId, DiamondUpiTransaction.Status.Pending,
                            diamonds, offer.getPrice().getAmount())));
        } else {
            String message = viewModel.getString2(2132017821);
            viewModel.offers.setValue(new PendingResult(message));
        }

    }

    @Override
    public final void onPurchase(PurchaseDetails purchase, PaymentGatewayOption gateway) {
        viewModel.billingInProgress.setValue(false);
        ((DiamondBalanceProviderImpl) viewModel.walletRepository).syncBalance();
        viewModel.offers.setValue(new SuccessfulResult(viewModel.getString2(2132017822)));
        // Initialises the dispatchers holder before the IO dispatcher is used.
        CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        // Offers are reloaded after the success state is posted. Because the fetch runs in the
        // view model scope, it is cancelled if the view model is cleared.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), DefaultIoScheduler.INSTANCE, null,
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> viewModel.fetchDiamondsOffers(c$), 2);
    }
}
