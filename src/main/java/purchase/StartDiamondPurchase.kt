package purchase

import android.app.Activity
import handler.DiamondsErrorHandler
import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl
import purchaseoptions.PaymentOptions

/**
 * Buys the diamond plan [planId] ([id] inside the app) from [activity]: [diamondsCount] diamonds for [price] rupees,
 * [bonusDiamonds] as the amount and [coupon] as the coupon doPayment takes (the form AndroidUtils.purchaseDiamondsFromFragment
 * has with nothing left to its defaults); [listener] hears the result, [errorHandler] tracks it.
 */
fun startDiamondPurchase(
    acquirer: AcquireDiamondsManagerImpl,
    activity: Activity,
    planId: String,
    id: String,
    diamondsCount: String,
    price: String,
    bonusDiamonds: Int,
    coupon: Int?,
    listener: PurchaseListener,
    options: PaymentOptions?,
    errorHandler: DiamondsErrorHandler?,
) {
    acquirer.doPayment(
        activity, planId, id, diamondsCount, price, bonusDiamonds.toDouble(), "\u20b9",
        coupon, listener, options, errorHandler,
    )
}
