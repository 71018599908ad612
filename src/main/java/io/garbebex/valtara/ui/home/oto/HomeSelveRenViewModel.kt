package io.garbebex.valtara.ui.home.oto

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import balance.Balance
import io.valtara.domain.entity.call.CallBalanceInfo
import io.valtara.domain.entity.call.CallErrors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/** The private-call home tab's view model under the name the tab uses (as HomePaidChatViewModel names the chat tab's). */
typealias HomeSelveRenViewModel = calvonix.SelveRenViewModel

/** The call errors among the call controller's events. */
val HomeSelveRenViewModel.uiEvents: Flow<CallErrors>
    get() = roomState.filterIsInstance()

/**
 * The wallet balance for the random-call button: the diamonds, and the astro video cards, which pay
 * for calls instead of diamonds (Balance.isAvailable), as the free calls. Each read makes a new LiveData.
 */
val HomeSelveRenViewModel.balanceLiveData: LiveData<CallBalanceInfo>
    get() = roomEvents.asFlow().filterIsInstance<Balance>()
        .map { CallBalanceInfo(it.diamonds, CallBalanceInfo.FreeCallInfo(it.vStars)) }
        .asLiveData()
