package app.di

import analytics.PurchaseAnalytics
import android.view.MotionEvent
import androidx.lifecycle.J_2
import app.milenix.DiamondsClickListener
import app.payment.result.PaymentError
import app.payment.result.PaymentSuccess
import app.payment.result.StateHolder
import astro.home.AstroHomeComposables
import astro.home.AstroHomeState
import astro.home.CallControlItem
import astro.home.CallTypeComparator
import astro.home.ChatRoomItem
import astro.home.ContentState
import astro.home.FreeToggleItem
import astro.home.HomeListContent
import astro.home.HomeSectionTitle
import astro.home.NearbyRoomItem
import billing.purchase.PurchaseDetails
import fragmentcontent.FragmentContentLambda
import io.garbebex.astro.ui.home.AstroHomeFragment
import io.garbebex.astro.ui.home.CallListItemContent
import io.garbebex.astro.ui.home.LazyListSection
import io.garbebex.astro.ui.home.ViewAllType
import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl
import io.garbebex.diamonds.domain.acquire.RazorPayPaymentGateway
import io.garbebex.games.domain.entity.BetButtonConfiguration
import io.components.billing.domain.entity.BillingError
import io.components.billing.domain.entity.razor.RazorPayError
import io.diamonds.api.acquire.PaymentGatewayOption
import itemcontent.BufferContentLambda
import itemcontent.ItemContentLambda
import itemkeys.ItemKeyLambda
import state.H_2
import keyselectors.KeySelector
import listitems.ListItemConfig
import pbpt.GroupCode
import pbptheader.PbptHeaderContent
import statevalue.StateValueLambda
import kotlin.jvm.internal.Ref
import K.c
import java.util.concurrent.Executor

// One function object shared by several call sites; [kind] selects the behaviour
// and how the four captured values are read.
class AstroHomeLambda(
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val capture4: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Stores kind 6, so invoke takes the else branch. price is not captured; the amount reported
     * on success comes from the order instead.
     */
    constructor(
        gateway: RazorPayPaymentGateway,
        purchaseAnalytics: PurchaseAnalytics?,
        listener: DiamondsClickListener,
        productId: String,
        price: Double
    ) : this(gateway, purchaseAnalytics, listener, productId, 6)

    /**
     * Parameters are stored out of order: interactionSource goes to capture1 and pressRef to
     * capture2, which is how kind 1 reads them back.
     */
    constructor(
        pressRef: Ref.ObjectRef<K.m_2>,
        interactionSource: K.j_2,
        configuration: BetButtonConfiguration,
        pressed: H_2<Boolean>
    ) : this(interactionSource, pressRef, configuration, pressed, 1)

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val ref = capture2 as Ref.ObjectRef<*>
                val callback = capture3 as kB.n
                val owner = capture4 as J_2<*>
                // The value passed to invoke is handed to the runnable, which the executor runs.
                // This call returns Unit without waiting for it.
                val runnable = DispatchRunnable(ref, callback, p0, owner, 0)
                (capture1 as Executor).execute(runnable)
                return Unit
            }
            1 -> {
                val event = p0 as MotionEvent
                val pressRef = capture2 as Ref.ObjectRef<K.m_2>
                val pressed = capture4 as H_2<Boolean>
                val interactionSource = capture1 as K.j_2
                // Actions other than down and up change nothing but are still consumed, because
                // the branch returns true.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        pressRef.element = K.m_2(0L)
                        interactionSource.c(K.m_2(0L))
                        pressed.value = true
                    }

                    MotionEvent.ACTION_UP -> {
                        // This is the press length in milliseconds. For example, a down at 1000
                        // and an up at 1150 give 150. A press exactly equal to maxClickDuration is
                        // not a click because the comparison is strict.
                        val holdDuration = event.getEventTime() - event.getDownTime()
                        val cfg = capture3 as BetButtonConfiguration
                        // a short press counts as a click
                        if (holdDuration < cfg.getHoldDurationStepMs.invoke()) {
                            cfg.onClick.invoke()
                        }
                        val press = pressRef.element
                        // The release wraps whatever press object ACTION_DOWN stored in pressRef.
                        interactionSource.c(K.l_2(press))
                        pressed.value = false
                    }
                }
                // Returning true reports the touch event as handled for every action.
                return true
            }
            2 -> {
                val scope = p0 as androidx.compose.foundation.lazy.c_2
                val list = capture1 as List<*>
                // The item count and the key lambda both come from the capture1 list, so keys and
                // content stay aligned with it.
                val size = list.size
                val key = ItemKeyLambda(list, 4)
                val list1 = capture3 as List<*>
                val onItemClick = capture4 as (Any?) -> Any?
                val config = capture2 as ListItemConfig
                val content = ItemContentLambda(list, config, list1, onItemClick, 1)
                androidx.compose.foundation.lazy.e_2.b(
                    scope, size, key,
                    androidx.compose.runtime.internal.a_2(content, true, -451575783), 4
                )
                return Unit
            }
            3 -> {
                val scope = p0 as N.l_2
                val list = capture1 as List<*>
                // The grid item count comes from the capture1 list, the same list the key lambda
                // reads.
                val size = list.size
                val key = ItemKeyLambda(list, 7)
                val animationScope = capture3 as androidx.compose.animation.o_2
                val sharedScope = capture4 as D.d_2
                val onItemClick = capture2 as (Any?) -> Any?
                val content = ItemContentLambda(list, onItemClick, animationScope, sharedScope, 2)
                androidx.compose.foundation.lazy.grid.d_2.a(
                    scope, size, key,
                    androidx.compose.runtime.internal.a_2(content, true, -168444034), 12
                )
                return Unit
            }
            4 -> {
                val scope = p0 as androidx.compose.foundation.lazy.c_2
                val state = capture1 as AstroHomeState
                val banner = state.banner
                val fragment = capture2 as AstroHomeFragment
                // Sections are emitted in display order: banner first, then either the creator
                // sections or the listener sections. The fixed string keys must stay distinct
                // within one list.
                if (banner.isNotEmpty()) {
                    androidx.compose.foundation.lazy.e_2.a(
                        scope, "BANNER_KEY",
                        androidx.compose.runtime.internal.a_2(HomeListContent(banner, fragment, 0), true, 1697635910), 1
                    )
                }

                val contentState = capture3 as ContentState
                if (contentState.isCreator) {
                    val bufferState = capture4 as H_2<*>
                    val bufferValue = StateValueLambda(bufferState, 4)
                    // Only a positive buffer value adds the buffer row; zero or a negative value
                    // hides it.
                    if (bufferValue.invoke() > 0L) {
                        androidx.compose.foundation.lazy.e_2.a(
                            scope, "BUFFER_KEY",
                            androidx.compose.runtime.internal.a_2(BufferContentLambda(bufferValue, 1), true, 1849140619), 1
                        )
                    }
                    val dashboard = state.dashboard
                    if (dashboard != null) {
                        // The header item has a null key, so it is emitted only together with the
                        // keyed dashboard item that follows.
                        androidx.compose.foundation.lazy.e_2.a(scope, null, AstroHomeComposables.dashboardHeader, 3)
                        androidx.compose.foundation.lazy.e_2.a(
                            scope, "DASHBOARD_KEY",
                            androidx.compose.runtime.internal.a_2(FragmentContentLambda(2, dashboard, fragment), true, -1167708458), 1
                        )
                    }
                    val profile = state.userProfile
                    // When a profile exists, the FreeToggleItem is always appended after the
                    // enabled and sorted calls. The list is then never empty, so the calls header
                    // shows whenever a profile is present.
                    val callItems: List<Any> = if (profile != null) {
                        val info = profile.info
                        val toggles = info.freeToggleStates
                        info.callInformation.calls
                            .filter { it.isEnabled }
                            .sortedWith(CallTypeComparator())
                            .map { CallControlItem(it) } + FreeToggleItem(toggles.isFreeChat, toggles.isFreeCall)
                    } else {
                        emptyList()
                    }
                    if (callItems.isNotEmpty()) {
                        androidx.compose.foundation.lazy.e_2.a(scope, null, AstroHomeComposables.callsHeader, 3)
                        val keySelector = KeySelector(18)
                        // Each row is keyed by its call item, and every row shares a null content
                        // type.
                        scope.j(
                            callItems.size,
                            { index: Int -> keySelector.invoke(callItems[index]) },
                            { _: Int -> null },
                            androidx.compose.runtime.internal.a_2(CallListItemContent(callItems, fragment), true, -632812321)
                        )
                    }

                } else {

                    val liveRoomList = state.liveRoomList
                    if (liveRoomList.isNotEmpty()) {
                        androidx.compose.foundation.lazy.e_2.a(
                            scope, "LIVE_KEY",
                            androidx.compose.runtime.internal.a_2(HomeListContent(liveRoomList, fragment, 1), true, -669790704), 1
                        )
                    }

                    val toolsList = state.toolsList
                    if (toolsList.isNotEmpty()) {
                        androidx.compose.foundation.lazy.e_2.a(
                            scope, null,
                            androidx.compose.runtime.internal.a_2(HomeSectionTitle(fragment, 1), true, 359001921), 3
                        )
                        androidx.compose.foundation.lazy.e_2.a(
                            scope, "TOOLS_KEY",
                            androidx.compose.runtime.internal.a_2(HomeListContent(toolsList, fragment, 2), true, 781317368), 1
                        )
                    }

                    // Chat and private room sections are each added only when their list has
                    // items.
                    if (state.chatRoomList.isNotEmpty()) {
                        val type = ViewAllType.Chat
                        val keySelector = KeySelector(19)
                        val itemContent = ChatRoomItem(contentState, fragment)
                        val content = androidx.compose.runtime.internal.a_2(itemContent, true, 1750539883)
                        scope.LazyListSection(
                            2132017281,
                            state.chatRoomList,
                            type,
                            keySelector,
                            "CHAT_KEY",
                            content,
                            fragment
                        )
                    }

                    if (state.privateRoomList.isNotEmpty()) {
                        val type = ViewAllType.Call
                        val keySelector = KeySelector(20)
                        val itemContent = NearbyRoomItem(contentState, fragment)
                        val content = androidx.compose.runtime.internal.a_2(itemContent, true, -335302932)
                        scope.LazyListSection(
                            2132017277,
                            state.privateRoomList,
                            type,
                            keySelector,
                            "CALL_KEY",
                            content,
                            fragment
                        )
                    }
                }
                return Unit
            }
            5 -> {
                val items = p0 as androidx.compose.foundation.lazy.c_2
                val groupCodeData = capture2 as List<*>
                val onTypeClick = capture3 as (Any?) -> Any?
                androidx.compose.foundation.lazy.e_2.a(
                    items, null,
                    androidx.compose.runtime.internal.a_2(PbptHeaderContent(3, groupCodeData, onTypeClick), true, 263853864), 3
                )
                // The header row comes first with a null key; the data rows follow it, counted and
                // keyed from the capture1 list.
                val data = capture1 as List<*>
                val size = data.size
                val key = ItemKeyLambda(data, 11)
                val groupSelected = capture4 as GroupCode
                val content = ItemContentLambda(data, groupSelected, groupCodeData, onTypeClick, 3)
                androidx.compose.foundation.lazy.e_2.b(
                    items, size, key,
                    androidx.compose.runtime.internal.a_2(content, true, -1079496207), 4
                )
                return Unit
            }

            else -> {
                val paymentState = p0 as StateHolder
                val gateway = capture1 as RazorPayPaymentGateway
                val onResult = capture3 as DiamondsClickListener

                // Other StateHolder types match neither branch and produce no callback.
                when (paymentState) {

                    is PaymentError -> {
                        // Cancel maps to UserCanceled, Exception to InternalError, and both Any
                        // and a missing error map to UnknownError.
                        val error = when (paymentState.error) {
                            is RazorPayError.Cancel -> BillingError.UserCanceled
                            is RazorPayError.Any -> BillingError.UnknownError
                            is RazorPayError.Exception -> BillingError.InternalError
                            null -> BillingError.UnknownError
                        }
                        onResult.onPurchaseFailed(error)
                    }

                    is PaymentSuccess -> {
                        val purchaseAnalytics = capture2 as PurchaseAnalytics?
                        val entity = paymentState.entity
                        if (entity != null) {
                            val order = entity.order
                            val details = PurchaseDetails(
                                capture4 as String,
                                order.id,
                                "",
                                order.amount.toDouble() / 100,
                                order.currency
                            )
                            (gateway.balanceProvider as DiamondBalanceProviderImpl).syncBalance()
                            purchaseAnalytics?.trackPurchaseSuccessful(details)
                            onResult.onPurchaseSuccess(details, PaymentGatewayOption.RazorPay)
                        } else {
                            purchaseAnalytics?.let { BillingError.UserCanceled }
                            onResult.onPurchaseFailed(BillingError.UnknownError)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
