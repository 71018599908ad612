package purchase

import androidx.fragment.app.FragmentActivity
import app.ui3.SdkHelper
import checkout.ActivePurchaseParamsDetectorImpl
import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl

/**
 * Buys the diamond plan [planId] ([id] inside the app) from [activity]: [amount] diamonds for [price] rupees, with
 * [bonusAmount] as the coupon; [callback] hears the result.
 */
fun purchaseDiamondsFromFragment(
    acquirer: AcquireDiamondsManagerImpl,
    activity: FragmentActivity,
    planId: String,
    id: String,
    amount: String,
    price: String,
    bonusAmount: Int,
    callback: SdkHelper,
    checkoutConfigurator: ActivePurchaseParamsDetectorImpl,
) {
    acquirer.doPayment(
        activity, planId, id, amount, price, price.toDouble(), "\u20b9",
        bonusAmount, callback, null, checkoutConfigurator,
    )
}
