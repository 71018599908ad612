/*
 * Builds missed-history screens with Compose. callHistoryScreen and chatHistoryScreen take a view
 * model, read its pagination state as an OrderList and wrap view model calls in remembered
 * callbacks for callMissingHistoryContent. That function adds an OrderState from the Koin scope
 * and a derived last-visible index fed to onRetry, then calls missingHistoryList.
 * missingHistoryList owns one remembered review flag and shares it with missingHistoryDetails, the
 * scaffold and its content. Each function takes a changed bitmask: bit 0 must be clear to skip,
 * each parameter owns the next three bits, and callers shift these onto the callee's positions.
 */
@file:JvmName("MissingHistoryComposablesKt")

package io.history.internal.ui.order.missing

import A3.i_2
import L.M_2
import L.O_2
import androidx.compose.foundation.layout.w
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.lazy.g_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.support.utils.AppUtils
import filters.DateRange
import history.MissedCall as HistoryItem
import historyitem.HistoryItemRenderer
import io.history.internal.ui.order.component.HistoryType
import state.H_2
import kotlinx.coroutines.CoroutineScope
import app.orderhistory.OrderList
import orderstate.OrderState
import picker.DateRangeSheet
import app.compose2.DiamondPromoLambda
import profile.review.ui.RefreshableScreenContent
import routing.ActionRouter
import app.history.ui.HistoryContentLambda
import app.history.ui.SectionLambda
import app.ui.compose2.StateSetter
import app.player.ui.ComposeLambdaWrapper

fun callHistoryScreen(
    viewModel: CallsMissingHistoryViewModel,
    onBack: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // Holds the argument until the defaults block may swap in the resolved view model; the restart
    // lambda captures this variable, so a restart passes back whichever instance was last
    // assigned.
    var currentViewModel = viewModel
    composer.startRestartGroup(-1143834094)
    // Bit 1 is always set by the 2, and onBack adds 32 if its instance changed, else 16. Mask 0x13
    // keeps bits 0, 1 and 4, so the 18 test passes only with bit 0 clear and bit 4 set, e.g.
    // onBack unchanged gives 2|16 = 18.
    val dirty = changed or 2 or (if (composer.changedInstance(onBack)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // With bit 0 of changed set and defaults still valid, the passed view model is kept;
        // otherwise the argument is replaced by one resolved for the current ViewModelStoreOwner.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            // Resolves the view model from the current Koin scope.
            composer.startReplaceableGroup(-1614864554)
            // A null owner throws IllegalStateException, so this screen needs an owner in scope.
            val owner = androidx.lifecycle.viewmodel.compose.a_2.a(composer)
                ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                )
            // Owners that do not implement HasDefaultViewModelProviderFactory get
            // CreationExtras.Empty.
            val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            val koinScope = lD.a_2.a(composer)
            val resolved = u1.a_2.E(
                CallsMissingHistoryViewModel::class,
                owner.viewModelStore,
                extras, null, koinScope, null
            )
            composer.endReplaceGroup()
            // A plain cast, so a resolved object of another class throws ClassCastException.
            currentViewModel = resolved as CallsMissingHistoryViewModel
        }
        // Clears bits 1-3, the view model's slot, so only the remaining bits such as onBack's are
        // forwarded by the shift below.
        val updatedDirty = dirty and 0xe.inv()
        composer.endDefaults()
        // The state's current value must be an OrderList; anything else fails the cast.
        val orderList = androidx.lifecycle.compose.a_2.c(currentViewModel.paginationManager.state, composer).value as OrderList<*>
        val historyType = HistoryType.Call
        // Each callback lives in its own keyed group and is rebuilt only when currentViewModel
        // changes or the slot still holds empty, so callMissingHistoryContent sees the same
        // instances across recompositions and can skip.
        composer.startReplaceGroup(427153957)
        val retryChanged = composer.changed(currentViewModel)
        var onRetry = composer.rememberedValue()
        val empty = k0.e_2.a
        if (retryChanged || onRetry === empty) {
            // Handler index 0 becomes onRetry; the same class with index 1 becomes onRefresh
            // below.
            onRetry = CallsMissingHistoryActionHandler(currentViewModel, 0)
            composer.updateRememberedValue(onRetry)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(427155800)
        val closeChanged = composer.changed(currentViewModel)
        var onCloseClick = composer.rememberedValue()
        if (closeChanged || onCloseClick === empty) {
            // The call screen passes 0 here where the chat screen passes 1.
            onCloseClick = MissingHistoryRefreshAction(currentViewModel, 0)
            composer.updateRememberedValue(onCloseClick)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(427157374)
        val refreshChanged = composer.changed(currentViewModel)
        var onRefresh = composer.rememberedValue()
        if (refreshChanged || onRefresh === empty) {
            onRefresh = CallsMissingHistoryActionHandler(currentViewModel, 1)
            composer.updateRememberedValue(onRefresh)
        }
        composer.endReplaceGroup()
        // Only two slots are passed: onBack's bits 4-6 shifted by 12 land on bits 16-18, its slot
        // in the callee (unchanged 16 becomes 65536), and 0x6000 fills the type slot for the
        // constant HistoryType.Call; the four other slots stay 0, so the callee compares them
        // itself.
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
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The captured currentViewModel, not the original argument, is passed back, with changed
        // or 1 handed through k0.b.N.
        restartScope.updateScope { c, _ -> callHistoryScreen(currentViewModel, onBack, c, k0.b.N(changed or 1)) }
    }
}

fun chatHistoryScreen(
    viewModel: ChatMissingHistoryViewModel,
    onBack: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // Mirrors callHistoryScreen step for step; only the view model class, the group keys,
    // HistoryType.Chat, the handler class and the close action's index differ.
    var currentViewModel = viewModel
    composer.startRestartGroup(-85292953)
    val dirty = changed or 2 or (if (composer.changedInstance(onBack)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            // Resolves the view model from the current Koin scope.
            composer.startReplaceableGroup(-1614864554)
            val owner = androidx.lifecycle.viewmodel.compose.a_2.a(composer)
                ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                )
            val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            val koinScope = lD.a_2.a(composer)
            val resolved = u1.a_2.E(
                ChatMissingHistoryViewModel::class,
                owner.viewModelStore,
                extras, null, koinScope, null
            )
            composer.endReplaceGroup()
            currentViewModel = resolved as ChatMissingHistoryViewModel
        }
        val updatedDirty = dirty and 0xe.inv()
        composer.endDefaults()
        val orderList = androidx.lifecycle.compose.a_2.c(currentViewModel.paginationManager.state, composer).value as OrderList<*>
        val historyType = HistoryType.Chat
        composer.startReplaceGroup(1995663307)
        val retryChanged = composer.changed(currentViewModel)
        var onRetry = composer.rememberedValue()
        val empty = k0.e_2.a
        if (retryChanged || onRetry === empty) {
            onRetry = ChatMissingHistoryActionHandler(currentViewModel, 0)
            composer.updateRememberedValue(onRetry)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1995665150)
        val closeChanged = composer.changed(currentViewModel)
        var onCloseClick = composer.rememberedValue()
        if (closeChanged || onCloseClick === empty) {
            // Index 1 here where the call screen uses 0.
            onCloseClick = MissingHistoryRefreshAction(currentViewModel, 1)
            composer.updateRememberedValue(onCloseClick)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1995666724)
        val refreshChanged = composer.changed(currentViewModel)
        var onRefresh = composer.rememberedValue()
        if (refreshChanged || onRefresh === empty) {
            onRefresh = ChatMissingHistoryActionHandler(currentViewModel, 1)
            composer.updateRememberedValue(onRefresh)
        }
        composer.endReplaceGroup()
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
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // As in the call screen, a restart passes back the captured currentViewModel.
        restartScope.updateScope { c, _ -> chatHistoryScreen(currentViewModel, onBack, c, k0.b.N(changed or 1)) }
    }
}

fun callMissingHistoryContent(
    orderList: OrderList<*>,
    onRetry: (Int) -> Unit,
    onCloseClick: () -> Unit,
    onRefresh: (Any?) -> Unit,
    type: HistoryType,
    onBack: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1571073819)
    // Each slot is computed only when the caller left it 0; a slot the caller filled, like type
    // and onBack from the screens, is used as given.
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(orderList)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRetry)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCloseClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRefresh)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(type)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 131072 else 65536)
    }
    // 0x12493 tests bit 0 and the low bit of each of the six slots, and 74898 (0x12492) needs
    // every slot on its unchanged value. From the screens changed is 0x6000|0x10000; with the four
    // compared arguments unchanged, dirty is 0x16492, its masked value matches and the body is
    // skipped.
    if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val lazyListState = g_2.a(0, 3, composer)
        composer.startReplaceableGroup(-1168520582)
        val koinScope = lD.a_2.a(composer)
        composer.startReplaceableGroup(855681850)
        // OrderState is fetched from koinScope only when koinScope changes or the slot still holds
        // empty, then kept across recompositions.
        val scopeChanged = composer.changed(null) or composer.changed(koinScope)
        var orderStateValue = composer.rememberedValue()
        val empty = k0.e_2.a
        if (scopeChanged || orderStateValue === empty) {
            orderStateValue = koinScope.a(OrderState::class, null, null)
            composer.updateRememberedValue(orderStateValue)
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        val orderState = orderStateValue as OrderState
        composer.startReplaceGroup(-1583995554)
        var visibleIndexValue = composer.rememberedValue()
        // Remembered once with no keys; the derived value is the index of the last visible list
        // item, or 0 when none is visible, e.g. items 4-11 on screen gives 11.
        if (visibleIndexValue === empty) {
            visibleIndexValue = androidx.compose.runtime.e_2.g { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            composer.updateRememberedValue(visibleIndexValue)
        }
        val visibleIndex = visibleIndexValue as State<*>
        composer.endReplaceGroup()
        // Reading the value during composition makes this function recompose when the derived
        // index changes, so the new index is passed along with the effect below.
        val index = (visibleIndex.value as Number).toInt()
        composer.startReplaceGroup(-1583991000)
        // Slot value 32 means onRetry's instance changed; only then, or when the slot still holds
        // empty, is the block rebuilt to call the new onRetry.
        val retryChanged = (dirty and 0x70) == 32
        var effect = composer.rememberedValue()
        if (retryChanged || effect === empty) {
            // Reports the derived list index whenever it changes.
            val block: suspend CoroutineScope.() -> Unit = {
                onRetry((visibleIndex.value as Number).toInt())
            }
            effect = block
            composer.updateRememberedValue(effect)
        }
        composer.endReplaceGroup()
        k0.b.d(composer, index, effect as suspend CoroutineScope.() -> Unit)
        // Shifting by 3 moves each slot to missingHistoryList's position: onCloseClick 0x380 to
        // 0x1c00, onRefresh to 0xe000, type to 0x70000 and onBack to 0x380000 (unchanged 65536
        // becomes 524288); orderList keeps 0xe, and lazyListState and orderState get 0 so the
        // callee compares them.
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
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart lambda gets all six arguments and the original changed value.
        @Suppress("UNCHECKED_CAST")
        restartScope.updateScope(ComposeLambdaWrapper(orderList, onRetry, onCloseClick, onRefresh, type, onBack, changed) as (Composer, Int) -> Unit)
    }
}

fun missingHistoryHeader(
    item: HistoryItem,
    state: OrderState,
    isReviewing: Boolean,
    isChecked: Boolean,
    onCheckChanged: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    composer.startRestartGroup(1196412045)
    val dirty = changed or
            (if (composer.changedInstance(item)) 4 else 2) or
            (if (composer.changedInstance(state)) 32 else 16) or
            (if (composer.changed(isReviewing)) 256 else 128) or
            (if (composer.changed(isChecked)) 2048 else 1024) or
            (if (composer.changedInstance(onCheckChanged)) 16384 else 8192)
    // All five slots are always compared; 0x2493 against 9362 (0x2492) needs bit 0 clear and each
    // slot on its unchanged value (2, 16, 128, 1024, 8192).
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-55516700)
        val modifier = w0.k_2.a
        // Only outside review mode does the 8f call before the node run; the 10f call after the
        // node runs in both modes.
        if (!isReviewing) {
            L.c_2.a(composer, w.e(modifier, 8f))
        }
        composer.endReplaceGroup()
        val rowModifier = w.d(modifier, 1.0f)
        val verticalAlignment = w0.b.k
        val measurePolicy = M_2.b(
            androidx.compose.foundation.layout.a_2.a,
            verticalAlignment,
            composer,
            48,
        )
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = androidx.compose.ui.b.c(composer, rowModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        // One layout node is emitted from here to endNode: created when inserting, reused
        // otherwise, then given its measure policy, composition locals, key hash and modifier
        // before the renderer and toggle are composed into it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
        androidx.compose.runtime.e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        // The key hash is written only on insertion or when the remembered value differs, so
        // recompositions with the same hash skip the write.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            i_2.L(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.e_2.m(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
        // The state slot 0x70 shifted by 3 lands on 0x380, the renderer's third parameter, e.g.
        // unchanged 16 becomes 128; other slots stay 0.
        HistoryItemRenderer.render(
            O_2.a.a(modifier, 1.0f),
            item.time,
            state,
            composer,
            (dirty shl 3) and 0x380
        )
        composer.startReplaceGroup(-2110290643)
        // (dirty shr 6) and 0x3f0 moves isChecked from 0x1c00 to 0x70 and onCheckChanged from
        // 0xe000 to 0x380, e.g. 2048 becomes 32.
        if (isReviewing) {
            AppUtils.selectionToggle(null, isChecked, onCheckChanged, composer, (dirty shr 6) and 0x3f0, 1)
        }
        composer.endReplaceGroup()
        composer.endNode()
        L.c_2.a(composer, w.e(modifier, 10f))
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // SectionLambda receives the five arguments, the original changed and 1.
        @Suppress("UNCHECKED_CAST")
        restartScope.updateScope(SectionLambda(item, state, isReviewing, isChecked, onCheckChanged, changed, 1) as (Composer, Int) -> Unit)
    }
}

fun missingHistoryList(
    orderList: OrderList<*>,
    lazyListState: androidx.compose.foundation.lazy.LazyListState,
    orderState: OrderState,
    onCloseClick: () -> Unit,
    onRefresh: (Any?) -> Unit,
    type: HistoryType,
    onBack: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    composer.startRestartGroup(817544823)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(orderList)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(lazyListState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(orderState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCloseClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRefresh)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(type)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 1048576 else 524288)
    }
    // 0x92493 against 599186 (0x92492) needs bit 0 clear and all seven slots unchanged; from
    // callMissingHistoryContent the last four slots arrive filled.
    if ((dirty and 0x92493) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val pullToRefreshState = androidx.compose.material3.pulltorefresh.b.d(composer)
        composer.startReplaceGroup(-1266612135)
        var isReviewingValue = composer.rememberedValue()
        val empty = k0.e_2.a
        // Remembered with no keys and starting at false; this one holder is read here and passed
        // to StateSetter, DiamondPromoLambda and RefreshableScreenContent.
        if (isReviewingValue === empty) {
            isReviewingValue = androidx.compose.runtime.e_2.i(false, structuralEqualityPolicy())
            composer.updateRememberedValue(isReviewingValue)
        }
        val isReviewingState = isReviewingValue as H_2<Any?>
        composer.endReplaceGroup()
        // Reading the value during composition makes this function recompose when the flag
        // changes, which decides whether missingHistoryDetails emits anything.
        val isReviewing = isReviewingState.value as Boolean
        composer.startReplaceGroup(-1266609266)
        var setReviewing = composer.rememberedValue()
        if (setReviewing === empty) {
            // Becomes missingHistoryDetails' onCloseClick, which that function's dismiss wrapper
            // calls with false.
            setReviewing = StateSetter(isReviewingState, 11)
            composer.updateRememberedValue(setReviewing)
        }
        composer.endReplaceGroup()
        val orderListBits = dirty and 0xe
        val shifted = dirty shr 6
        // 0xc00 fills the callee's fourth slot for the keyless setReviewing; onRefresh's 0xe000
        // shifted right by 6 lands on 0x380 (unchanged 8192 becomes 128); isReviewing's slot stays
        // 0 so the callee compares it.
        missingHistoryDetails(
            orderList,
            isReviewing,
            onRefresh,
            setReviewing as (Boolean) -> Unit,
            composer,
            orderListBits or 0xc00 or (shifted and 0x380),
        )
        composer.startReplaceGroup(-1266604880)
        var startReviewing = composer.rememberedValue()
        if (startReviewing === empty) {
            startReviewing = DiamondPromoLambda(isReviewingState, 21)
            composer.updateRememberedValue(startReviewing)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1266601547)
        // Slot value 16384 means onRefresh changed; the wrapper is then rebuilt to call the new
        // onRefresh with null.
        val refreshChanged = (dirty and 0xe000) == 16384
        var refreshAction = composer.rememberedValue()
        if (refreshChanged || refreshAction === empty) {
            refreshAction = { onRefresh(null) }
            composer.updateRememberedValue(refreshAction)
        }
        composer.endReplaceGroup()
        // shr 6 moves onCloseClick from 0x1c00 to 0x70, shr 9 moves onBack from 0x380000 to 0x1c00
        // (524288 becomes 1024), type stays at 0x70000, and 0x180180 fills the slots of the
        // remembered startReviewing and the content lambda; refreshAction's slot stays 0.
        ActionRouter.scaffold(
            orderList,
            onCloseClick,
            startReviewing as () -> Unit,
            onBack,
            refreshAction as () -> Unit,
            type,
            { _: PaddingValues -> RefreshableScreenContent(orderList, onCloseClick, pullToRefreshState, lazyListState, orderState, isReviewingState) },
            composer,
            orderListBits or 0x180180 or (shifted and 0x70) or ((dirty shr 9) and 0x1c00) or (dirty and 0x70000),
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart re-invokes this function with the same seven arguments and changed or 1
        // handed through k0.b.N.
        restartScope.updateScope { c, _ -> missingHistoryList(orderList, lazyListState, orderState, onCloseClick, onRefresh, type, onBack, c, k0.b.N(changed or 1)) }
    }
}

/**
 * Lazy list of history items. The item lambda is rebuilt when orderList, orderState or onCloseClick
 * changes.
 */
fun missingHistoryItems(
    orderList: OrderList<*>,
    lazyListState: androidx.compose.foundation.lazy.LazyListState,
    orderState: OrderState,
    onCloseClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    composer.startRestartGroup(-2113949251)
    val dirty = changed or
            (if (composer.changedInstance(orderList)) 4 else 2) or
            (if (composer.changed(lazyListState)) 32 else 16) or
            (if (composer.changedInstance(orderState)) 256 else 128) or
            (if (composer.changedInstance(onCloseClick)) 2048 else 1024)
    // Four slots are tested. 0x492 (1170) needs each of them on its false-branch value.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val fillMaxSize = w.c
        val padding = 16f
        val listModifier = androidx.compose.foundation.layout.b.o(fillMaxSize, padding, 0.0f, 2)
        val itemSpacing = androidx.compose.foundation.layout.a_2.g(8f)
        val contentPadding = androidx.compose.foundation.layout.b.e(
            0.0f,
            padding,
            0.0f,
            L.c_2.c(z_2.c(composer).e, composer).calculateBottomPadding().value,
            5
        )
        composer.startReplaceGroup(1932869597)
        // Compared directly rather than through dirty, so the item lambda is rebuilt whenever any
        // of the three instances differs.
        val itemsChanged = composer.changedInstance(orderList) or composer.changedInstance(orderState) or
            composer.changedInstance(onCloseClick)
        var itemContent = composer.rememberedValue()
        // Entries of orderList.items that are not MissedCall are dropped, so indices and rows.size
        // count only those entries and an empty result adds no rows. Keys join index and
        // sessionId, e.g. index 3 gives "3:" then the id, so a row that shifts position gets a new
        // key.
        if (itemsChanged || itemContent === k0.e_2.a) {
            // One row per missed entry (MissingHistoryItemsRenderer: a day header above the first entry of
            // each day, the first one carrying the date filter toggle, then the entry's card).
            itemContent = { scope: LazyListScope ->
                val rows = orderList.items.filterIsInstance<HistoryItem>()
                val renderer = MissingHistoryItemsRenderer(rows, orderList, orderState, onCloseClick)
                scope.items(
                    rows.size,
                    MissingHistoryItemsKey({ index, item -> "$index:${item.sessionId}" }, rows),
                    MissingHistoryItemsContent(rows),
                ) { index -> with(renderer) { Item(index) } }
            }
            composer.updateRememberedValue(itemContent)
        }
        composer.endReplaceGroup()
        // (dirty and 0x70) forwards lazyListState's slot to the list's second parameter; 0x6006
        // fills the first slot for the modifier and 0x6000 the fifth for itemSpacing.
        androidx.compose.foundation.lazy.a_2.a(
            listModifier,
            lazyListState,
            contentPadding,
            false,
            itemSpacing,
            null,
            null,
            false,
            itemContent as (LazyListScope) -> Unit,
            composer,
            (dirty and 0x70) or 0x6006,
            232
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> missingHistoryItems(orderList, lazyListState, orderState, onCloseClick, c, k0.b.N(changed or 1)) }
    }
}

fun missingHistoryDetails(
    orderList: OrderList<*>,
    isReviewing: Boolean,
    onItemSelected: (Any?) -> Unit,
    onCloseClick: (Boolean) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    composer.startRestartGroup(-184649060)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(orderList)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(isReviewing)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onItemSelected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCloseClick)) 2048 else 1024)
    }
    // Same 1170 test over four slots as missingHistoryItems; when not reviewing nothing is
    // emitted, so the sheet leaves composition once the flag turns false.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else if (isReviewing) {
        // Null unless the list's dateRange is a DateRange, so the sheet gets null for any other
        // value.
        val dateRange = orderList.dateRange as? DateRange
        composer.startReplaceGroup(1483103795)
        // Rebuilt only when the onCloseClick slot reads 2048; from missingHistoryList the slot
        // arrives as 0xc00, which never equals 2048, so there it is built once while the slot
        // holds empty.
        val closeChanged = (dirty and 0x1c00) == 2048
        var onDismiss = composer.rememberedValue()
        val empty = k0.e_2.a
        if (closeChanged || onDismiss === empty) {
            onDismiss = { onCloseClick(false) }
            composer.updateRememberedValue(onDismiss)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1483108872)
        // Slot value 256 means onItemSelected changed; the confirm wrapper calls it with null,
        // while the sheet also gets onItemSelected directly.
        val selectChanged = (dirty and 0x380) == 256
        var onConfirm = composer.rememberedValue()
        if (selectChanged || onConfirm === empty) {
            onConfirm = { onItemSelected(null) }
            composer.updateRememberedValue(onConfirm)
        }
        composer.endReplaceGroup()
        // onItemSelected's slot 0x380 shifted by 3 lands on 0x1c00, the sheet's fourth parameter,
        // e.g. unchanged 128 becomes 1024; other slots stay 0.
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
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // HistoryContentLambda receives the four arguments, the original changed and 1.
        @Suppress("UNCHECKED_CAST")
        restartScope.updateScope(HistoryContentLambda(orderList, isReviewing, onItemSelected, onCloseClick, changed, 1) as (Composer, Int) -> Unit)
    }
}
