package io.garbebex.diamonds.ui

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import io.garbebex.app.R
import android.net.Uri
import app.deeplink.DiamondHistory
import io.auth.domain.entity.authorization.AuthorizationTarget
import io.garbebex.auth.presentation.ui.AuthorizationActivity
import org.robolectric.fakes.RoboIntentSender
import app.diamonds.currency.DiamondHomeIntentFactory
import io.diamonds.api.navigation.DiamondsDiscoverPage
import io.garbebex.app.AppStartRule
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.diamonds.ui.history.DiamondPurchaseHistoryActivity
import io.garbebex.diamonds.ui.home.store.DiamondStoreFragment
import io.garbebex.diamonds.ui.promo.PromoActivity
import io.garbebex.diamonds.ui.home.DiamondHomeFragment
import app.databinding6.TitledShimmerListBinding
import android.widget.TextView
import state.ChatTicketPayload
import io.garbebex.app.composeRoot
import io.garbebex.app.texts
import io.garbebex.app.settleUntil
import server.StandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.garbebex.diamonds.ui.onmeta.OnmetaPaymentActivity
import io.garbebex.diamonds.ui.paymentsheet.DiamondsPaymentBottomSheetDialog
import app.payment.PaymentJsBridge
import server.WalletHandlers
import server.str
import io.garbebex.app.click
import io.components.billing.razor.ProxyRazorActivity
import io.garbebex.home.ui.root.GarbebexHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.FileError

/** The diamonds screens: the diamond home's store page, the purchase history and a promo offer, served by the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DiamondScreensTest {

    @get:Rule
    val app = AppStartRule()

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theDiamondHomeShowsTheStorePageAloneWhileTheConfigListsNoTabs() {
        // Offline, the remote config lists no discover tabs: a top-up link's pages fall back to the store alone.
        val home = open(DiamondHomeIntentFactory().createIntent(context, "HOME", DiamondsDiscoverPage.TopUp)) as FragmentActivity

        assertEquals(Lifecycle.State.RESUMED, home.lifecycle.currentState)
        val shown: List<Class<*>> = fragments(home.supportFragmentManager).filter { it.isResumed }.map { it.javaClass }
        assertTrue(DiamondStoreFragment::class.java in shown)
        val pages = home.findViewById<ViewPager2>(R.id.fragment_diamond_v11)
        assertEquals(1, pages.adapter?.itemCount)
        assertEquals(0, pages.currentItem)
    }

    private fun openDiamondHome() =
        open(DiamondHomeIntentFactory().createIntent(context, "HOME", DiamondsDiscoverPage.TopUp)) as FragmentActivity

    /** The texts the store page's plan list shows. */
    private fun shownPlans(home: FragmentActivity): List<String> {
        val list = (fragments(home.supportFragmentManager).filterIsInstance<DiamondStoreFragment>().single().binding as TitledShimmerListBinding).itemList
        return views(list).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
    }

    private fun headerOf(home: FragmentActivity) =
        fragments(home.supportFragmentManager).filterIsInstance<DiamondHomeFragment>().single().binding

    @Test
    fun theDiamondHomeListsTheStoresPlansAndTheWalletsBalance() {
        signIn()
        StandIn.store.credit("user-1", 40)
        val home = openDiamondHome()

        // Two plans a row: the first row (99 and 499) shows first, the third plan below it.
        val prices = listOf(99, 499).map { home.getString(R.string.topup_post_offer_sub_text, it.toString()) }
        idleUntil { prices.all { it in shownPlans(home) } && headerOf(home).headerLayout.isShown }
        val priceLine = home.getString(R.string.topup_post_offer_sub_text, "")
        assertEquals(prices, shownPlans(home).filter { it.startsWith(priceLine) }.take(2))
        assertEquals("40", headerOf(home).titleView.text.toString())
    }

    /** A plan tapped: the stand-in keeps its order unpaid (no money reaches it), the checkout opens, the balance stays. */
    @Test
    fun buyingAPlanLeavesTheOrderUnpaidAndTheBalanceAsItWas() {
        signIn()
        StandIn.store.credit("user-1", 40)
        val home = openDiamondHome()
        val list = (fragments(home.supportFragmentManager).filterIsInstance<DiamondStoreFragment>().single().binding as TitledShimmerListBinding).itemList
        idleUntil { list.childCount == 3 && headerOf(home).headerLayout.isShown }

        click(list.getChildAt(0))
        idleUntil { WalletHandlers.ordersOf("user-1").isNotEmpty() }

        val order = WalletHandlers.ordersOf("user-1").single()
        assertEquals("diamonds_100" to "UNPAID", order.str("planId") to order.str("status"))
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val checkout = shadowOf(home).nextStartedActivity
        assertEquals(ProxyRazorActivity::class.java.name, checkout?.component?.className)
        // The checkout opens with the stand-in's order; the payment provider's page is closed unpaid, the store hears it.
        val razor = Robolectric.buildActivity(ProxyRazorActivity::class.java, checkout).setup().get()
        val page = shadowOf(razor).nextStartedActivity
        assertEquals("com.razorpay.CheckoutActivity", page.component?.className)
        shadowOf(razor).receiveResult(page, Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(razor.isFinishing)
        shadowOf(home).receiveResult(checkout, shadowOf(razor).resultCode, shadowOf(razor).resultIntent)
        idle()
        assertEquals("UNPAID", WalletHandlers.ordersOf("user-1").single().str("status"))
        assertEquals("40", headerOf(home).titleView.text.toString())
        assertEquals(40L, StandIn.store.diamonds("user-1"))
    }

    /**
     * With the Onmeta flow on and a plan the server sells through Onmeta, the plan's sheet pays through Onmeta's page:
     * the page opens on the stand-in's transaction, reports the payment failed, the order stays unpaid.
     */
    @Test
    fun aPlanSoldThroughOnmetaOpensItsPageAndEndsUnpaid() {
        val pending = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("DIAMONDS_ONMETA_PAYMENT_FLOW" to true))
        idleUntil { pending.isComplete }
        signIn()
        StandIn.store.credit("user-1", 40)
        val home = openDiamondHome()
        val store = fragments(home.supportFragmentManager).filterIsInstance<DiamondStoreFragment>().single()
        val list = (store.binding as TitledShimmerListBinding).itemList
        idleUntil { list.childCount == 3 && headerOf(home).headerLayout.isShown }

        click(list.getChildAt(1)) // 550 diamonds, sold through Onmeta too
        idleUntil { fragments(store.childFragmentManager).any { it is DiamondsPaymentBottomSheetDialog && it.isResumed } }
        val sheet = fragments(store.childFragmentManager).filterIsInstance<DiamondsPaymentBottomSheetDialog>().single()
        val choice = sheet.binding.spinnerPaymentSystems
        choice.showDropDown()
        idle()
        choice.listSelection = 0
        choice.performCompletion()
        click(sheet.binding.buyBtn)
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }

        val payment = shadowOf(home).nextStartedActivity
        val onmeta = Robolectric.buildActivity(OnmetaPaymentActivity::class.java, payment).setup().get()
        idleUntil { WalletHandlers.ordersOf("user-1").isNotEmpty() && shadowOf(onmeta.webView).lastLoadedUrl != null }
        val order = WalletHandlers.ordersOf("user-1").single()
        assertEquals("diamonds_550" to "ONMETA", order.str("planId") to order.str("paymentType"))
        assertTrue(shadowOf(onmeta.webView).lastLoadedUrl.contains("uniqueTxnId=" + order.str("_id")))

        // Onmeta's page tells the app the payment failed; the store hears it and reports it to the stand-in.
        (onmeta.jsBridge as PaymentJsBridge).buySellGari("""{"event_name":"open_diamond_screen","data":{"status":"failed"}}""")
        idleUntil { onmeta.isFinishing }
        shadowOf(home).receiveResult(payment, shadowOf(onmeta).resultCode, shadowOf(onmeta).resultIntent)
        idle()
        assertEquals("UNPAID", WalletHandlers.ordersOf("user-1").single().str("status"))
        assertEquals("40", headerOf(home).titleView.text.toString())
        assertEquals(40L, StandIn.store.diamonds("user-1"))
    }

    /**
     * The home handling a diamond purchase history link, as it handles the kind its deeplink router resolved
     * (processDeeplink; no link path routes to this kind yet, so the resolved kind is handed over).
     */
    private fun openHistoryLink(): GarbebexHomeActivity {
        val home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup().get()
        home.processDeeplink(DiamondHistory(Uri.parse("https://garbebex.app/diamond-history")))
        idle()
        return home
    }

    @Test
    fun aPurchaseHistoryLinkLoadsTheHistoryPageForASignedInUser() {
        signIn()
        val home = openHistoryLink()
        val history = open(shadowOf(home).nextStartedActivity)

        assertEquals(DiamondPurchaseHistoryActivity::class.java, history.javaClass)
        assertEquals(Lifecycle.State.RESUMED, (history as FragmentActivity).lifecycle.currentState)
        val page = views(history.window.decorView).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(page).lastLoadedUrl.contains("/diamond-history"))
    }

    @Test
    fun aSignedOutUsersPurchaseHistoryLinkAsksForSignInAndTheHistoryClosesWhenItIsRefused() {
        val home = openHistoryLink()
        val signIn = shadowOf(home).lastIntentSenderRequest
        val login = shadowOf((signIn.intentSender as RoboIntentSender).pendingIntent).savedIntent
        assertEquals(AuthorizationActivity::class.java.name, login.component?.className)
        assertEquals(AuthorizationTarget.LOGIN, login.getParcelableExtra<AuthorizationTarget>("TARGET"))

        // The sign-in screen answers "not signed in": the link's screen opens all the same, and closes at once.
        shadowOf(home).clearNextStartedActivities() // the sign-in and the home's permission request, started before
        home.activityResultRegistry.dispatchResult(signIn.requestCode, Activity.RESULT_CANCELED, Intent().putExtra(AuthorizationActivity.RESULT_KEY, false))
        var opened: Intent? = null // the history, among what the home starts (its permission request may come later)
        idleUntil { opened = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == DiamondPurchaseHistoryActivity::class.java.name }; opened != null }
        val history = open(opened!!)
        assertEquals(DiamondPurchaseHistoryActivity::class.java, history.javaClass)
        assertTrue(history.isFinishing)
        assertNull(views(history.window.decorView).filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadedUrl })
    }

    @Test
    fun aPromoLinkOpensThePromoOffer() {
        signIn()
        // The home started with a link of one path segment (the promo's id) resolves it and opens its offer.
        val link = Intent(context, GarbebexHomeActivity::class.java).setData(Uri.parse("https://garbebex.app/promo-1"))
        val home = open(link)
        var started: Intent? = null
        // The home may start other screens first (after other tests); the offer is the one started for the promo.
        settleUntil(20) {
            started = started ?: generateSequence { shadowOf(home).nextStartedActivity }
                .firstOrNull { it.component?.className == PromoActivity::class.java.name }
            started != null
        }
        val intent = started!!

        assertEquals(PromoActivity::class.java.name, intent.component?.className)
        assertEquals("promo-1", intent.getStringExtra("KEY_PROMO_ID"))
        val promo = open(intent) as FragmentActivity
        assertEquals(Lifecycle.State.RESUMED, promo.lifecycle.currentState)
        // The offer is the stand-in's: its points are listed.
        val state = (promo as PromoActivity).viewModel.promoState
        settleUntil(20) { "First call free" in texts(composeRoot(promo.window.decorView)) }
        assertTrue(state.value.state is ChatTicketPayload)
        assertTrue("First call free" in texts(composeRoot(promo.window.decorView)))
    }
}
