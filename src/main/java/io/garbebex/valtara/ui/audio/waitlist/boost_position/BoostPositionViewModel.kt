/*
 * Holds the state for choosing and applying a waitlist boost. On creation it binds the room
 * service, loads the available plans and then a price used to build the insufficient-coins
 * message. The click handler calls boost() only after a purchase succeeds. Results go out through
 * viewState, errorEvent, successEvent, toastMessage and boostOptions, and the binding made in init
 * is released in onCleared.
 */
package io.garbebex.valtara.ui.audio.waitlist.boost_position

import io.garbebex.valtara.R
import wallet.WalletRepository
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.contract.Navigator
import valtara.errors.ErrorMessageMapper
import app.liveroom.event.ActivePlan
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.core.ViewState
import io.common.utils.network.ConnectionListenerImp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import room.DefaultRoomController
import app.sheet.ApplicationViewModel
import app.common.viewmodel.EventLiveData
import kotlin.math.roundToInt

class BoostPositionViewModel(
    application: Application,
    val networkMonitor: ConnectionListenerImp,
    val repository: Navigator,
    private val boostOptionsUseCase: WalletRepository,
    private val roomServiceHolder: RoomServiceBinder,
    val errorMapper: ErrorMessageMapper
) : ApplicationViewModel(application) {

    /**
     * Starts empty and is filled only once the price request succeeds.
     */
    val toastMessage = MutableLiveData<String>("")
    val boostOptions = MutableLiveData<List<ActivePlan>>()
    val errorEvent = EventLiveData<String>()
    val viewState = MutableLiveData<ViewState>()
    val successEvent = EventLiveData<Unit>()

    init {
        viewModelScope.launch {
            roomServiceHolder.bind(null)
            fetchBoostOptions()
            // Runs after fetchBoostOptions returns, so a price failure sets ERROR over the IDLE
            // left by a successful plan load.
            val priceResult = withContext(Dispatchers.IO) {
                boostOptionsUseCase(false)
            }
            priceResult.onSuccess {
                // roundToInt rounds to the nearest whole number, so 12.5 becomes 13, and that
                // number both picks the plural form and fills the message.
                val price = it.roundToInt()
                toastMessage.value = getApplication().resources
                    .getQuantityString(R.plurals.insufficient_coins_error_message, price, price)
            }
            priceResult.onFailure {
                errorEvent.value = errorMapper.resolveMessage(it)
                viewState.value = ViewState.ERROR
            }
        }
    }

    private suspend fun fetchBoostOptions() {
        // Set directly because viewModelScope runs this on the main thread.
        viewState.value = ViewState.LOADING
        val result = repository.getActivePlansRoomWaitList()
        result.onSuccess {
            boostOptions.value = it
            viewState.value = ViewState.IDLE
        }
        result.onFailure {
            errorEvent.value = errorMapper.resolveMessage(it)
            viewState.value = ViewState.ERROR
        }
    }

    suspend fun boost() {
        // Falls back to a default controller when no room service is bound
        val roomService = roomServiceHolder.getService()?.roomViewModel ?: DefaultRoomController()
        // Reached after payment, so a failure here reports NO_CONTENT with the mapped error even
        // though the purchase itself went through.
        val boostWaitlistResult = roomService.boostWaitList()
        boostWaitlistResult.onSuccess {
            successEvent.value = Unit
            viewState.value = ViewState.CONTENT
        }
        boostWaitlistResult.onFailure {
            errorEvent.value = errorMapper.resolveMessage(it)
            viewState.value = ViewState.NO_CONTENT
        }
    }

    override fun onCleared() {
        // Releases the binding made at the start of init.
        roomServiceHolder.unbind()
    }
}
