package io.components.billing.razor

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.databinding6.TitledShimmerListBinding
import app.diamonds.currency.DiamondHomeIntentFactory
import com.razorpay.PaymentData
import io.diamonds.api.navigation.DiamondsDiscoverPage
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.diamonds.ui.home.DiamondHomeFragment
import io.garbebex.diamonds.ui.home.store.DiamondStoreFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandIn
import server.WalletHandlers
import server.str

/** The store's checkout (RazorPay, as the store chooses it while UPI is off) for a plan's order, closed by the user: the order stays unpaid, the store hears the cancel, the wallet is as it was. */
@RunWith(RobolectricTestRunner::class)
class RazorCheckoutTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aCheckoutTheUserClosesLeavesTheOrderUnpaidAndTheWalletAsItWas() {
        signIn()
        StandIn.store.credit("user-1", 40)
        val home = open(DiamondHomeIntentFactory().createIntent(RuntimeEnvironment.getApplication(), "HOME", DiamondsDiscoverPage.TopUp)) as FragmentActivity
        val list = (fragments(home.supportFragmentManager).filterIsInstance<DiamondStoreFragment>().single().binding as TitledShimmerListBinding).itemList
        idleUntil { list.childCount == 3 }
        click(list.getChildAt(0))
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }

        // The checkout page opens RazorPay's checkout for the stand-in's order.
        val checkoutIntent = shadowOf(home).nextStartedActivity
        val checkout = open(checkoutIntent) as ProxyRazorActivity
        val razorPay = shadowOf(checkout).nextStartedActivity
        assertEquals("com.razorpay.CheckoutActivity", razorPay?.component?.className)

        // The user closes RazorPay's checkout: it reports the cancel to its listener, the checkout page.
        val data = PaymentData()
        PaymentData::class.java.getDeclaredMethod("setData", JSONObject::class.java).apply { isAccessible = true }
            .invoke(data, JSONObject("""{"reason":"payment_cancelled"}"""))
        checkout.onPaymentError(0, "Payment cancelled", data)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(checkout).resultCode)
        shadowOf(home).receiveResult(checkoutIntent, shadowOf(checkout).resultCode, shadowOf(checkout).resultIntent)
        idle()

        assertEquals("UNPAID", WalletHandlers.ordersOf("user-1").single().str("status"))
        assertEquals("40", fragments(home.supportFragmentManager).filterIsInstance<DiamondHomeFragment>().single().binding.titleView.text.toString())
        assertEquals(40L, StandIn.store.diamonds("user-1"))
    }
}
