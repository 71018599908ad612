package io.garbebex.diamonds.domain.acquire;

import android.app.Activity;

import continuation.Continuation2;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import handlers.DiamondsErrorHandler;

import internal.MainDispatcherLoader;

import io.garbebex.diamonds.domain.purchase.DiamondsBillingClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import billing.payment.PaymentLauncher;

import paymentresult.DiamondsPurchaseListener;

import scheduling.DefaultScheduler;

import unit.Unit;

import app.store.dialog.WebViewAdapter;

/**
 * Google billing launcher that runs the purchase flow on the main dispatcher.
 */
public final class GooglePaymentGateway implements PaymentLauncher {

    public final DiamondsBillingClient purchaseManager;

    public GooglePaymentGateway(DiamondsBillingClient purchaseManager) {
        this.purchaseManager = purchaseManager;
    }

    @Override
    public final Object startPayment(Activity activity, String productType, String productId,
                               String itemName, String itemImage, String userId, String userName,
                               double price, String currency, Integer decimals,
                               DiamondsPurchaseListener purchaseResultListener,
                               WebViewAdapter request, DiamondsErrorHandler errorHandler,
                               Continuation2 $completion) {
        // Initialises the dispatchers holder before the main dispatcher is used.
        DefaultScheduler defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        // Moves onto the main dispatcher, since the billing flow is started from the given
        // Activity.
        Object obj = CoroutineBuilders.withContext(MainDispatcherLoader.dispatcher, new GoogleBillingPaymentGateway$doPayment$2(
                this, activity, productType, productId, itemName, itemImage, request, errorHandler,
                purchaseResultListener, null), $completion);
        // Passes the suspension marker up unchanged so the caller suspends. Otherwise the block's
        // result is dropped and Unit is returned.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;

    }
}
