/*
 * Bridges two billing callback interfaces to the diamonds purchase handling. Errors go to the
 * adapter's listener, purchases are finished asynchronously by purchaseSuccessBlock in the billing
 * client's scope, and cancellations dismiss the adapter. The PurchaseCallback methods convert
 * their input and delegate to the BillingFlowListener methods, so both callback paths share one
 * handling.
 */
package io.garbebex.diamonds.domain.purchase;

import billingflow.BillingFlowListener;

import client.PurchaseCallback;

import model.ProductConsumeResult;

import coroutines.CoroutineBuilders;

import handler.DiamondsErrorHandler;

import io.components.billing.domain.entity.BillingError;

import billing.payment.BillingListenerAdapter;

import billing.purchase.PurchaseDetails;

import app.store.dialog.WebViewAdapter;

public final class BillingFlowCallback implements BillingFlowListener, PurchaseCallback {

    public final DiamondsBillingClient billingClient;

    public final WebViewAdapter request;

    public final String productId;

    public final DiamondsErrorHandler listener;

    public final BillingListenerAdapter errorCallback;

    public BillingFlowCallback(
            DiamondsBillingClient billingClient, WebViewAdapter request, String productId,
            DiamondsErrorHandler listener, BillingListenerAdapter errorCallback) {
        this.billingClient = billingClient;
        this.request = request;
        this.productId = productId;
        this.listener = listener;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onError(BillingError error) {
        errorCallback.listener.onError(error);
    }

    @Override
    public final void onPurchase(PurchaseDetails details) {
        // The purchase is finished in a coroutine on the billing client's scope, so this callback
        // returns at once. The success block gets the same request, product id, listener and error
        // callback this object was built with.
        CoroutineBuilders.launch(
                billingClient.scope,
                null, null,
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> PurchaseSuccessBlockKt.purchaseSuccessBlock(
                billingClient, request, details, productId, listener, errorCallback, c$), 3);
    }

    @Override
    public final void onCancel() {
        // A cancel only dismisses the adapter; here no error is forwarded to any listener.
        errorCallback.onDismiss();
    }

    // The Play billing client reports the launched purchase here (InAppBillingClientImpl.launchBillingFlow): a
    // failure is the error, a consumed purchase the purchase, and a still-pending one the cancel.
    @Override
    public final void onFailure(BillingError error) {
        onError(error);
    }

    @Override
    public final void onSuccess(ProductConsumeResult result) {
        // Only product id, order id, token, price and currency are copied into PurchaseDetails.
        // The productId later given to purchaseSuccessBlock still comes from this callback's
        // field, not from the result.
        onPurchase(new PurchaseDetails(result.getProductId(), result.getOrderId(), result.getPurchaseToken(),
                result.getPrice(), result.getCurrency()));
    }

    @Override
    public final void onPending() {
        onCancel();
    }
}
