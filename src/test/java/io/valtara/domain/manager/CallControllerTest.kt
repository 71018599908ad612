package io.valtara.domain.manager

import android.content.Context
import app.analytics.AnalyticsTracker
import app.deviceparams.DeviceParamsSource
import app.profile.attributes.DeviceParams
import app.repository.BalanceRepository
import app.valtara.dm.VelveTraRoomView
import app.widget.LanguageWidgetPrefs
import attributes.AttributeProvider
import balance.Balance
import call.SessionCheckerImpl
import io.garbebex.app.bridge.analytics.BalanceInfoCollectorImpl
import io.garbebex.network.response.Either
import io.profile.data.repository.UserSessionStore
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.call.DmCall
import io.valtara.domain.entity.call.UserInvite
import io.valtara.domain.provider.CallBalanceProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.SessionHub
import tracking.EventTracker
import valtara.call.RoomCallController
import java.lang.reflect.Proxy

/** One-to-one calls and chats: what a call button hands the call controller, and what reaches the call screens. */
@RunWith(RobolectricTestRunner::class)
class CallControllerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val hubCalls = mutableListOf<Pair<String, Array<Any?>>>()
    private var dmOpenWith: String? = null
    private var dmReset = false

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private fun controller(vStars: Int, signedIn: Boolean): Pair<CallController, CallBalanceProvider> {
        val wallet = Balance(120, 12f, 0, 0f, 0, vStars)
        val repository = proxy<BalanceRepository> { name, _ -> if (name == "getBalance") Either.success(wallet) else null }
        val session = UserSessionStore(LanguageWidgetPrefs(context.getSharedPreferences("calls", Context.MODE_PRIVATE), 0))
        if (signedIn) session.setUserId("me")
        val balance = CallBalanceProvider(repository, session)
        val noCall = proxy<RoomCallController> { name, _ -> if (name == "isActive" || name == "hasParticipant") false else null }
        val dm = proxy<VelveTraRoomView> { name, args ->
            when (name) {
                "isActive" -> dmOpenWith != null
                "hasParticipant" -> args[0] == dmOpenWith
                "reset" -> { dmReset = true; null }
                else -> null
            }
        }
        val hub = proxy<SessionHub> { name, args -> hubCalls += name to args; null }
        val analytics = CallAnalytics(
            proxy<AttributeProvider> { _, _ -> emptyMap<String, String>() },
            proxy<EventTracker> { _, _ -> null },
            DeviceParams(DeviceParamsSource(context)),
            BalanceInfoCollectorImpl(repository)
        )
        val controller = CallController(hub, balance, SessionCheckerImpl(noCall, dm), proxy<AnalyticsTracker> { _, _ -> null }, analytics)
        return controller to balance
    }

    private fun astrologer(vararg features: CallFeature.Feature) = CallFeature(
        CallFeature.CallType.Direct("u1", "photo", "Astro", isFree = true),
        CallFeature.Analytic("20", CallFeature.Source.PROFILE),
        features.toList()
    )

    @Test
    fun aSingleCallOptionStartsTheCallAndThePremiumWalletPaysInAstroCards() = runBlocking {
        val (controller, balance) = controller(vStars = 3, signedIn = true)
        withTimeout(5_000) { balance.balanceState.first { it?.vStars == 3 } }

        controller.startFilteredCall(astrologer(CallFeature.Feature.Chat(), CallFeature.Feature.Audio()))

        val call = withTimeout(5_000) { controller.eventFlow.first() } as UserInvite
        assertEquals("u1", call.userId)
        assertTrue(call.type is CallFeature.Feature.Audio)
        assertEquals(CallFeature.CurrencyType.AstroVCards, call.currencyType)
        assertEquals("20", call.rateDiamondsPerMin)
        assertTrue(hubCalls.isEmpty())
    }

    @Test
    fun severalOptionsOpenTheChooserAndASignedOutWalletPaysInDiamonds() = runBlocking {
        val (controller, balance) = controller(vStars = 3, signedIn = false)
        assertEquals(0, withTimeout(5_000) { balance.balanceState.first { it != null } }!!.vStars)

        controller.startFilteredCall(astrologer(CallFeature.Feature.Chat(), CallFeature.Feature.Audio(), CallFeature.Feature.Video()))

        assertEquals("showCallChooser", hubCalls.single().first)
        val offered = hubCalls.single().second[0] as CallFeature
        assertEquals(2, offered.features.size)
        assertTrue(offered.features.none { it is CallFeature.Feature.Chat })
        assertNull(withTimeoutOrNull(300) { controller.eventFlow.first() })
        assertEquals(CallFeature.CurrencyType.DIAMONDS, controller.currencyFor(astrologer()))
    }

    @Test
    fun aChatWithSomeoneWhoseChatIsOpenAsksFirstAndStartsOnlyOnceConfirmed() = runBlocking {
        dmOpenWith = "u1"
        val (controller, _) = controller(vStars = 0, signedIn = true)

        controller.startFilteredChat(astrologer(CallFeature.Feature.Chat(), CallFeature.Feature.Audio()))

        val (name, args) = hubCalls.single()
        assertEquals("showExitAlert", name)
        assertEquals(true, args[1])
        assertNull(withTimeoutOrNull(300) { controller.eventFlow.first() })

        @Suppress("UNCHECKED_CAST")
        (args[0] as () -> Unit).invoke()
        val chat = withTimeout(5_000) { controller.eventFlow.first() } as DmCall
        assertTrue(dmReset)
        assertEquals("u1", chat.userId)
        assertEquals(CallFeature.CurrencyType.DIAMONDS, chat.currencyType)
    }
}
