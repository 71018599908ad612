package io.garbebex.valtara.ui.effects.mini.fragments.store

import android.app.Application
import androidx.lifecycle.K_2
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.EventLiveData
import app.sheet.ApplicationViewModel
import balance.DiamondBalanceProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The room store host's view model: the store's state (the user's diamond balance shown over the store tabs),
 * one-off messages for the user and the recharge request of the host's action button.
 */
class RoomStoreHostViewModel(
    internal val storeFilter: DiamondBalanceProvider,
    application: Application,
) : ApplicationViewModel(application) {

    internal val repository = RoomStoreStateSource(storeFilter)

    /** Null until the store's state first comes in. */
    val storeState = K_2<RoomStoreState?>()

    val messageEvent = K_2<StoreMessage>()

    /** Raised when the user asks to buy diamonds. */
    val rechargeEvent = EventLiveData<Unit>()

    init {
        viewModelScope.launch { collectStoreState() }
        viewModelScope.launch { syncAndCollectBalance() }
    }

    fun requestRecharge() {
        rechargeEvent.postEvent(Unit)
    }
}

/** What the store host shows; balance is null until the balance provider has one. */
data class RoomStoreState(val balance: Float? = null)

/** The store host's state, loaded again on reload(): the balance arrives through the balance provider's flow. */
class RoomStoreStateSource(private val balance: DiamondBalanceProvider) {
    private val state = MutableStateFlow(RoomStoreState())

    val flow: StateFlow<RoomStoreState> get() = state

    fun reload() {
        balance.syncBalance()
    }
}

/** A message for the user that is handed on once: later consume calls do nothing. */
class StoreMessage(private val text: String) {
    private var consumed = false

    fun consume(block: (String) -> Unit) {
        if (consumed) return
        consumed = true
        block(text)
    }
}
