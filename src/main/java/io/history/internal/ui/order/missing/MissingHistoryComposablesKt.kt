package io.history.internal.ui.order.missing

import A3.i_2
import L.M_2
import L.O_2
import androidx.compose.foundation.layout.w
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.lazy.g_2
import app.support.utils.AppUtils
import content.ScreenContentLambdaWithFour
import daterange.DateRange
import daterange.HistoryItem
import historyitem.HistoryItemRenderer
import io.history.internal.ui.order.component.HistoryType
import state.C_2
import state.H_2
import state.f0_2
import kotlinx.coroutines.CoroutineScope
import lists.ListRestartLambda
import app.orderhistory.OrderList
import orderstate.OrderState
import paging.VisibleIndexLambda
import picker.DateRangeSheet
import app.compose2.DiamondPromoLambda
import profile.review.ui.ReviewScreenContent
import room.RoomContentLambda
import app.dispatch3.RoomStateAction
import routing.ActionRouter
import sa.u0_2
import screens.ScreenContentLambda
import app.history.ui.HistoryContentLambda
import app.history.ui.SectionLambda
import app.ui.compose2.StateSetter
import app.player.ui.ComposeLambdaWrapper

/**
 * Screen for missing call history. It resolves its view model from Koin unless bit 0 of changed is
 * set, then builds three cached handlers and delegates to callMissingHistoryContent.
 */
fun callHistoryScreen(
    viewModel: CallsMissingHistoryViewModel,
    onBack: () -> Unit,
    composer: androidx.compose.runtime.d_2,
    changed: Int,
) {
    var currentViewModel = viewModel
    composer.S(-1143834094)
    // The viewModel slot is always set to 2, and onBack's slot gets 32 or 16. The test against
    // 0x13 equals 18 only when bit 0 of changed is clear and bit 4 (value 16) is set.
    val dirty = changed or 2 or (if (composer.h(onBack)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.x()) {
        composer.K()
    } else {
        composer.M()
        if ((changed and 1) != 0 && !composer.w()) {
            composer.K()
        } else {
            // Resolves the view model from the current Koin scope.
            composer.R(-1614864554)
            val owner = androidx.lifecycle.viewmodel.compose.a_2.a(composer)
                ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                )
            val extras = u0_2.N(owner)
            val koinScope = lD.a_2.a(composer)
            val resolved = u1.a_2.E(
                CallsMissingHistoryViewModel::class,
                owner.viewModelStore,
                extras, null, koinScope, null
            )
            composer.p(false)
            currentViewModel = resolved as CallsMissingHistoryViewModel
        }
        // Clears the viewModel slot, bits 1 to 3, because currentViewModel may have been replaced
        // by the resolved instance.
        val updatedDirty = dirty and 0xe.inv()
        composer.q()
        // Throws ClassCastException if the store's state value is not an OrderList.
        val orderList = androidx.lifecycle.compose.a_2.c(currentViewModel.store.state, composer).value as OrderList
        // The only difference from chatHistoryScreen, apart from the view model type and the
        // handler classes, is this history type.
        val historyType = HistoryType.Call
        composer.Q(427153957)
        val retryChanged = composer.f(currentViewModel)
        var onRetry = composer.G()
        val empty = k0.e_2.a
        if (retryChanged || onRetry === empty) {
            onRetry = CallsMissingHistoryActionHandler(currentViewModel, 0)
            composer.a0(onRetry)
        }
        composer.p(false)
        composer.Q(427155800)
        val closeChanged = composer.f(currentViewModel)
        var onCloseClick = composer.G()
        if (closeChanged || onCloseClick === empty) {
            onCloseClick = MissingHistoryRefreshAction(currentViewModel, 0)
            composer.a0(onCloseClick)
        }
        composer.p(false)
        composer.Q(427157374)
        val refreshChanged = composer.f(currentViewModel)
        var onRefresh = composer.G()
        if (refreshChanged || onRefresh === empty) {
            onRefresh = CallsMissingHistoryActionHandler(currentViewModel, 1)
            composer.a0(onRefresh)
        }
        composer.p(false)
        // onBack's slot 0x70 shifted left by 12 lands on 0x70000, which is onBack's slot in
        // callMissingHistoryContent. 0x6000 fills the type slot so the check on that slot is
        // skipped there.
        callMissingHistoryContent(
            orderList,
            onRetry as (Int) -> Unit,
            onCloseClick as () -> Unit,
            onRefresh as (Any?) -> Unit,
            historyType,
            onBack,
            composer,
            ((updatedDirty shl 12) and 0x70000) or 0x6000,
        )
    }
    // Re-invokes this composable when its scope is recomposed.
    val restartScope = composer.r()
    if (restartScope != null) {
        // The restart lambda receives the original changed value rather than dirty, together with
        // currentViewModel.
        restartScope.d = ScreenContentLambda(currentViewModel, changed, 1, onBack)
    }
}

/**
 * Chat counterpart of callHistoryScreen, with the same flow but HistoryType.Chat and chat
 * handlers.
 */
fun chatHistoryScreen(
    viewModel: ChatMissingHistoryViewModel,
    onBack: () -> Unit,
    composer: androidx.compose.runtime.d_2,
    changed: Int,
) {
    var currentViewModel = viewModel
    composer.S(-85292953)
    val dirty = changed or 2 or (if (composer.h(onBack)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.x()) {
        composer.K()
    } else {
        composer.M()
        if ((changed and 1) != 0 && !composer.w()) {
            composer.K()
        } else {
            // Resolves the view model from the current Koin scope.
            composer.R(-1614864554)
            val owner = androidx.lifecycle.viewmodel.compose.a_2.a(composer)
                ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                )
            val extras = u0_2.N(owner)
            val koinScope = lD.a_2.a(composer)
            val resolved = u1.a_2.E(
                ChatMissingHistoryViewModel::class,
                owner.viewModelStore,
                extras, null, koinScope, null
            )
            composer.p(false)
            currentViewModel = resolved as ChatMissingHistoryViewModel
        }
        val updatedDirty = dirty and 0xe.inv()
        composer.q()
        val orderList = androidx.lifecycle.compose.a_2.c(currentViewModel.store.state, composer).value as OrderList
        val historyType = HistoryType.Chat
        composer.Q(1995663307)
        val retryChanged = composer.f(currentViewModel)
        var onRetry = composer.G()
        val empty = k0.e_2.a
        if (retryChanged || onRetry === empty) {
            onRetry = ChatMissingHistoryActionHandler(currentViewModel, 0)
            composer.a0(onRetry)
        }
        composer.p(false)
        composer.Q(1995665150)
        val closeChanged = composer.f(currentViewModel)
        var onCloseClick = composer.G()
        if (closeChanged || onCloseClick === empty) {
            onCloseClick = MissingHistoryRefreshAction(currentViewModel, 1)
            composer.a0(onCloseClick)
        }
        composer.p(false)
        composer.Q(1995666724)
        val refreshChanged = composer.f(currentViewModel)
        var onRefresh = composer.G()
        if (refreshChanged || onRefresh === empty) {
            onRefresh = ChatMissingHistoryActionHandler(currentViewModel, 1)
            composer.a0(onRefresh)
        }
        composer.p(false)
        callMissingHistoryContent(
            orderList,
            onRetry as (Int) -> Unit,
            onCloseClick as () -> Unit,
            onRefresh as (Any?) -> Unit,
            historyType,
            onBack,
            composer,
            ((updatedDirty shl 12) and 0x70000) or 0x6000,
        )
    }
    // Re-invokes this composable when its scope is recomposed.
    val restartScope = composer.r()
    if (restartScope != null) {
        restartScope.d = ScreenContentLambda(currentViewModel, changed, 2, onBack)
    }
}

/**
 * Holds the list state and the Koin-provided OrderState. It reports the visible index through
 * onRetry and renders missingHistoryList.
 */
fun callMissingHistoryContent(
    orderList: OrderList,
    onRetry: (Int) -> Unit,
    onCloseClick: () -> Unit,
    onRefresh: (Any?) -> Unit,
    type: HistoryType,
    onBack: () -> Unit,
    composer: androidx.compose.runtime.d_2,
    changed: Int,
) {
    composer.S(-1571073819)
    var dirty = changed
    // Each parameter owns three bits above bit 0: orderList 0xe, onRetry 0x70, onCloseClick 0x380,
    // onRefresh 0x1c00, type 0xe000, onBack 0x70000. A slot is computed here only when the caller
    // left it zero.
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(orderList)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onRetry)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onCloseClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onRefresh)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(type)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 131072 else 65536)
    }
    // 0x12493 selects bit 0 plus the lower flag bit of each of the six slots. Equality with
    // 0x12492 (74898) needs bit 0 clear and every slot holding its false-branch value (2, 16, 128,
    // 1024, 8192, 65536).
    if ((0x12493 and dirty) == 74898 && composer.x()) {
        composer.K()
    } else {
        val lazyListState = g_2.a(0, 3, composer)
        composer.R(-1168520582)
        val koinScope = lD.a_2.a(composer)
        composer.R(855681850)
        val scopeChanged = composer.f(null) or composer.f(koinScope)
        var orderStateValue = composer.G()
        val empty = k0.e_2.a
        if (scopeChanged || orderStateValue === empty) {
            orderStateValue = koinScope.a(OrderState::class, null, null)
            composer.a0(orderStateValue)
        }
        composer.p(false)
        composer.p(false)
        val orderState = orderStateValue as OrderState
        composer.Q(-1583995554)
        var visibleIndexValue = composer.G()
        if (visibleIndexValue === empty) {
            visibleIndexValue = androidx.compose.runtime.e_2.g(VisibleIndexLambda(lazyListState, 2))
            composer.a0(visibleIndexValue)
        }
        val visibleIndex = visibleIndexValue as f0_2<*>
        composer.p(false)
        val index = (visibleIndex.value as Number).toInt()
        composer.Q(-1583991000)
        val retryChanged = (dirty and 0x70) == 32
        var effect = composer.G()
        if (retryChanged || effect === empty) {
            // Reports the derived list index whenever it changes.
            val block: suspend CoroutineScope.() -> Unit = {
                onRetry((visibleIndex.value as Number).toInt())
            }
            effect = block
            composer.a0(effect)
        }
        composer.p(false)
        k0.b.d(composer, index, effect as suspend CoroutineScope.() -> Unit)
        // Shifting by 3 moves each slot one place up so it lines up with missingHistoryList's
        // parameters: onCloseClick 0x380 becomes 0x1c00, onRefresh 0x1c00 becomes 0xe000, type
        // 0xe000 becomes 0x70000, and onBack 0x70000 becomes 0x380000. The orderList slot 0xe is
        // passed unshifted, and the lazyListState and orderState slots stay zero, so the callee
        // checks those two itself.
        val shifted = dirty shl 3
        missingHistoryList(
            orderList,
            lazyListState,
            orderState,
            onCloseClick,
            onRefresh,
            type,
            onBack,
            composer,
            (dirty and 0xe)
                or (shifted and 0x1c00)
                or (0xe000 and shifted)
                or (0x70000 and shifted)
                or (shifted and 0x380000),
        )
    }
    val restartScope = composer.r()
    if (restartScope != null) {
        restartScope.d = ComposeLambdaWrapper(orderList, onRetry, onCloseClick, onRefresh, type, onBack, changed)
    }
}

/**
 * Header row for one history item. The selection toggle appears only while reviewing.
 */
fun missingHistoryHeader(
    item: HistoryItem,
    state: OrderState,
    isReviewing: Boolean,
    isChecked: Boolean,
    onCheckChanged: () -> Unit,
    composer: androidx.compose.runtime.d_2,
    changed: Int,
) {
    composer.S(1196412045)
    val dirty = changed or
            (if (composer.h(item)) 4 else 2) or
            (if (composer.h(state)) 32 else 16) or
            (if (composer.g(isReviewing)) 256 else 128) or
            (if (composer.g(isChecked)) 2048 else 1024) or
            (if (composer.h(onCheckChanged)) 16384 else 8192)
    // Five slots are tested here, and 0x2492 (9362) needs every slot on its false-branch value.
    if ((dirty and 0x2493) == 9362 && composer.x()) {
        composer.K()
    } else {
        composer.Q(-55516700)
        val modifier = w0.k_2.a
        if (!isReviewing) {
            L.c_2.a(composer, w.e(modifier, 8f))
        }
        composer.p(false)
        val rowModifier = w.d(modifier, 1.0f)
        val verticalAlignment = w0.b.k
        val measurePolicy = M_2.b(
            androidx.compose.foundation.layout.a_2.a,
            verticalAlignment,
            composer,
            48,
        )
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val materializedModifier = androidx.compose.ui.b.c(composer, rowModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        composer.U()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        androidx.compose.runtime.e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
        androidx.compose.runtime.e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (composer.O || composer.G() != compositeKeyHash) {
            i_2.L(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.e_2.m(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
        HistoryItemRenderer.render(
            O_2.a.a(modifier, 1.0f),
            item.details,
            state,
            composer,
            (dirty shl 3) and 0x380
        )
        composer.Q(-2110290643)
        if (isReviewing) {
            // Shifting right by 6 moves isChecked (0x1c00) to 0x70 and onCheckChanged (0xe000) to
            // 0x380. 0x3f0 keeps just those two slots.
            AppUtils.selectionToggle(null, isChecked, onCheckChanged, composer, (dirty shr 6) and 0x3f0, 1)
        }
        composer.p(false)
        composer.p(true)
        L.c_2.a(composer, w.e(modifier, 10f))
    }
    val restartScope = composer.r()
    if (restartScope != null) {
        restartScope.d = SectionLambda(item, state, isReviewing, isChecked, onCheckChanged, changed, 1)
    }
}

/**
 * Owns the review-mode flag, shows the date-range sheet through missingHistoryDetails, and wraps
 * the content in ActionRouter.scaffold.
 */
fun missingHistoryList(
    orderList: OrderList,
    lazyListState: androidx.compose.foundation.lazy.f_2,
    orderState: OrderState,
    onCloseClick: () -> Unit,
    onRefresh: (Any?) -> Unit,
    type: HistoryType,
    onBack: () -> Unit,
    composer: androidx.compose.runtime.d_2,
    changed: Int
) {
    composer.S(817544823)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(orderList)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(lazyListState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(orderState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onCloseClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onRefresh)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(type)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 1048576 else 524288)
    }
    // Seven slots are tested. 0x92492 (599186) needs bit 0 clear and each slot on its false-branch
    // value.
    if ((dirty and 0x92493) == 599186 && composer.x()) {
        composer.K()
    } else {
        val pullToRefreshState = androidx.compose.material3.pulltorefresh.b.d(composer)
        composer.Q(-1266612135)
        var isReviewingValue = composer.G()
        val empty = k0.e_2.a
        if (isReviewingValue === empty) {
            // Review mode starts off. Because the slot is filled only when empty, the flag keeps
            // its value across recompositions.
            isReviewingValue = androidx.compose.runtime.e_2.i(false, C_2.f)
            composer.a0(isReviewingValue)
        }
        val isReviewingState = isReviewingValue as H_2<*>
        composer.p(false)
        val isReviewing = isReviewingState.value as Boolean
        composer.Q(-1266609266)
        var setReviewing = composer.G()
        if (setReviewing === empty) {
            setReviewing = StateSetter(isReviewingState, 11)
            composer.a0(setReviewing)
        }
        composer.p(false)
        // shifted moves onRefresh's slot 0xe000 down to 0x380, the onItemSelected slot of
        // missingHistoryDetails. 0xc00 fills the slot for setReviewing, which is created only
        // once.
        val orderListBits = dirty and 0xe
        val shifted = dirty shr 6
        missingHistoryDetails(
            orderList,
            isReviewing,
            onRefresh,
            setReviewing as (Boolean) -> Unit,
            composer,
            orderListBits or 0xc00 or (shifted and 0x380),
        )
        composer.Q(-1266604880)
        var startReviewing = composer.G()
        if (startReviewing === empty) {
            startReviewing = DiamondPromoLambda(isReviewingState, 21)
            composer.a0(startReviewing)
        }
        composer.p(false)
        composer.Q(-1266601547)
        // The refresh action is rebuilt only when the onRefresh slot holds its true-branch value
        // of 16384.
        val refreshChanged = (dirty and 0xe000) == 16384
        var refreshAction = composer.G()
        if (refreshChanged || refreshAction === empty) {
            refreshAction = RoomStateAction(onRefresh, 5)
            composer.a0(refreshAction)
        }
        composer.p(false)
        ActionRouter.scaffold(
            orderList,
            onCloseClick,
            startReviewing as () -> Unit,
            onBack,
            refreshAction as () -> Unit,
            type,
            s0.e_2.b(
                337083145,
                ReviewScreenContent(orderList, onCloseClick, pullToRefreshState, lazyListState, orderState, isReviewingState),
                composer
            ),
            composer,
            orderListBits or 0x180180 or (shifted and 0x70) or ((dirty shr 9) and 0x1c00) or (dirty and 0x70000),
        )
    }
    val restartScope = composer.r()
    if (restartScope != null) {
        restartScope.d = ListRestartLambda(orderList, lazyListState, orderState, onCloseClick, onRefresh, type, onBack, changed)
    }
}

/**
 * Lazy list of history items. The item lambda is rebuilt when orderList or orderState changes.
 */
fun missingHistoryItems(
    orderList: OrderList,
    lazyListState: androidx.compose.foundation.lazy.f_2,
    orderState: OrderState,
    onCloseClick: () -> Unit,
    composer: androidx.compose.runtime.d_2,
    changed: Int
) {
    composer.S(-2113949251)
    val dirty = changed or
            (if (composer.h(orderList)) 4 else 2) or
            (if (composer.f(lazyListState)) 32 else 16) or
            (if (composer.h(orderState)) 256 else 128)
    // Three slots are tested. 0x492 (1170) needs each of them on its false-branch value.
    if ((dirty and 0x493) == 1170 && composer.x()) {
        composer.K()
    } else {
        val fillMaxSize = w.c
        val padding = 16f
        val listModifier = androidx.compose.foundation.layout.b.o(fillMaxSize, padding, 0.0f, 2)
        val itemSpacing = androidx.compose.foundation.layout.a_2.g(8f)
        val contentPadding = androidx.compose.foundation.layout.b.e(
            0.0f,
            padding,
            0.0f,
            L.c_2.c(z_2.c(composer).e, composer).a(),
            5
        )
        composer.Q(1932869597)
        val itemsChanged = composer.h(orderList) or composer.h(orderState)
        var itemContent = composer.G()
        if (itemsChanged || itemContent === k0.e_2.a) {
            itemContent = RoomContentLambda(orderList, orderState, onCloseClick, 9)
            composer.a0(itemContent)
        }
        composer.p(false)
        androidx.compose.foundation.lazy.a_2.a(
            listModifier,
            lazyListState,
            contentPadding,
            false,
            itemSpacing,
            null,
            null,
            false,
            itemContent as RoomContentLambda,
            composer,
            (dirty and 0x70) or 0x6006,
            232
        )
    }
    val restartScope = composer.r()
    if (restartScope != null) {
        restartScope.d = ScreenContentLambdaWithFour(orderList, lazyListState, orderState, onCloseClick, changed, 14)
    }
}

/**
 * Shows DateRangeSheet only while isReviewing is true, seeded with the current DateRange selection
 * if there is one.
 */
fun missingHistoryDetails(
    orderList: OrderList,
    isReviewing: Boolean,
    onItemSelected: (Any?) -> Unit,
    onCloseClick: (Boolean) -> Unit,
    composer: androidx.compose.runtime.d_2,
    changed: Int
) {
    composer.S(-184649060)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(orderList)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(isReviewing)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onItemSelected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onCloseClick)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.x()) {
        composer.K()
    } else if (isReviewing) {
        // dateRange is null when the selection is not a DateRange.
        val dateRange = orderList.selection as? DateRange
        composer.Q(1483103795)
        // The dismiss action is rebuilt only when the onCloseClick slot holds 2048.
        val closeChanged = (dirty and 0x1c00) == 2048
        var onDismiss = composer.G()
        val empty = k0.e_2.a
        if (closeChanged || onDismiss === empty) {
            onDismiss = RoomStateAction(onCloseClick, 6)
            composer.a0(onDismiss)
        }
        composer.p(false)
        composer.Q(1483108872)
        val selectChanged = (dirty and 0x380) == 256
        var onConfirm = composer.G()
        if (selectChanged || onConfirm === empty) {
            onConfirm = RoomStateAction(onItemSelected, 7)
            composer.a0(onConfirm)
        }
        composer.p(false)
        DateRangeSheet.show(
            null,
            dateRange,
            onDismiss as () -> Unit,
            onItemSelected,
            onConfirm as () -> Unit,
            composer,
            (dirty shl 3) and 0x1c00,
            1,
        )
    }
    val restartScope = composer.r()
    if (restartScope != null) {
        restartScope.d = HistoryContentLambda(orderList, isReviewing, onItemSelected, onCloseClick, changed, 1)
    }
}
