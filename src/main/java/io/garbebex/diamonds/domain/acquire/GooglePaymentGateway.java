/*
 * Implements PaymentLauncher by switching to the main dispatcher and running
 * GooglePaymentDoPayment there. That block receives this gateway, the activity, the product type
 * and id, the item name and image, the WebViewAdapter, the error handler and the result listener.
 * The DiamondsBillingClient kept in purchaseManager is given at construction and is not replaced
 * afterwards.
 */
package io.garbebex.diamonds.domain.acquire;

import android.app.Activity;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import handler.DiamondsErrorHandler;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import io.garbebex.diamonds.domain.purchase.DiamondsBillingClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import billing.payment.PaymentLauncher;

import app.milenix.DiamondsClickListener;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;

import app.store.dialog.WebViewAdapter;

public final class GooglePaymentGateway implements PaymentLauncher {

    public final DiamondsBillingClient purchaseManager;

    public GooglePaymentGateway(DiamondsBillingClient purchaseManager) {
        this.purchaseManager = purchaseManager;
    }

    /**
     * Suspending entry point: $completion is the caller's continuation, which is resumed once the
     * main-thread block completes.
     */
    @Override
    public final Object startPayment(Activity activity, String productType, String productId,
                               String itemName, String itemImage, String userId, String userName,
                               double price, String currency, Integer decimals,
                               DiamondsClickListener purchaseResultListener,
                               WebViewAdapter request, DiamondsErrorHandler errorHandler,
                               Continuation $completion) {
        // Initialises the dispatchers holder before the main dispatcher is used.
        CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        // withContext suspends the caller until the payment block finishes on the main thread.
        Object obj = CoroutineBuilders.withContext(MainDispatcherLoader.dispatcher, (kotlin.jvm.functions.Function2<Object, Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> new GooglePaymentDoPayment(
                this, activity, productType, productId, itemName, itemImage, request, errorHandler,
                purchaseResultListener).invoke(c$), $completion);
        // If withContext suspended, the marker is returned so that the caller suspends too.
        // Otherwise the block completed at once, and the method reports Unit, dropping whatever
        // the block returned.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;

    }
}
