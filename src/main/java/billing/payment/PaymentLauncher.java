/*
 * Starts a payment for a plan or offer from an activity, given price, currency, country, source,
 * coupon and quantity details. As a suspending call, it resumes through the continuation.
 */
package billing.payment;

import android.app.Activity;

import app.milenix.DiamondsClickListener;
import handler.DiamondsErrorHandler;
import kotlin.coroutines.Continuation;
import app.store.dialog.WebViewAdapter;

public interface PaymentLauncher {
   Object startPayment(Activity activity, String planId, String offerId, String title, String currency, String countryCode, String source, double price, String couponCode, Integer quantity, DiamondsClickListener listener, WebViewAdapter webViewAdapter, DiamondsErrorHandler errorHandler, Continuation continuation);
}
