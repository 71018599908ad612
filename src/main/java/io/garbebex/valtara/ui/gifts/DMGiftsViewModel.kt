package io.garbebex.valtara.ui.gifts

import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.EventLiveData
import io.garbebex.valtara.R
import io.garbebex.valtara.component.gift.GiftsAnalytic
import io.garbebex.valtara.core.ViewState
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.room_asset.GiftMode
import io.garbebex.network.response.Either
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.common.utils.network.ConnectionListenerImp
import kotlinx.coroutines.launch
import app.contract.GiftRepository
import app.sheet.ApplicationViewModel

/**
 * ViewModel responsible for managing the gift-related UI functionalities.
 * This includes handling the loading of gift categories, the selection of gift members
 * and the preset gift amounts.
 */
class DMGiftsViewModel(
    application: Application,
    connectionListenerImp: ConnectionListenerImp,
    analytic: DiamondBalanceProviderImpl,
    val giftRepository: GiftRepository,
    val analytics: GiftsAnalytic,
    selectedMemberId: String,
    selectedMemberName: String,
    selectedMemberImage: String,
    private val source: String
) : ApplicationViewModel(application) {

    var roomAsset: RoomAsset? = null

    val giftCategories = MutableLiveData<List<Any>>()

    val errorMessage = EventLiveData<Any?>()

    val isLoading = ObservableBoolean(false)

    /** True while there are no gift categories to show. */
    val emptyState = ObservableBoolean(false)

    private val state = MutableLiveData<ViewState>()

    /**
     * The currently selected gift amount, defaulting to the first preset value.
     */
    val selectedIndex = ObservableInt()

    /**
     * Resolved once at construction, so it does not follow a later locale change.
     */
    val title = getString(R.string.gift)

    /**
     * A null balance shows as an empty string.
     */
    val balance: LiveData<String> = analytic.balanceFlow.asLiveData().map { it?.toString().orEmpty() }

    val showAll = ObservableBoolean(false)

    /**
     * Indicates whether all members have been selected.
     * Useful for determining if an action should be applied to all members or just selected ones.
     */
    val allSelected = ObservableBoolean(false)

    /**
     * Represents the Member object selected by the user.
     * It is set when a user chooses a member from the list.
     */
    val selectedMember = MutableLiveData<ChatParticipant>()

    /**
     * List of predefined preset values.
     */
    val presetValues: ArrayList<Int> = ArrayList()

    val selectedParticipants = ArrayList<ChatParticipant>()

    val participants = ArrayList<ChatParticipant>()

    init {
        // Initialize the preset values list with values from resources.
        val listItems = getApplication().resources.getIntArray(R.array.msg_amount_values)
        this.presetValues.addAll(listItems.toList())
        // The resource array must not be empty: first() throws on an empty list.
        selectedIndex.set(presetValues.first())

        // Tracked whether or not the device is online.
        viewModelScope.launch {
            analytics.trackOpen(selectedMemberId, source)
        }

        // Offline, no participant is added and selectedParticipants stays empty, but categories
        // are still fetched below.
        if (connectionListenerImp.isConnected) {
            analytic.syncBalance()
            // selectedMemberId fills both of the first two fields; the member always joins with
            // the Listener role.
            val participant = ChatParticipant(
                selectedMemberId,
                selectedMemberId,
                "",
                selectedMemberName,
                selectedMemberImage,
                RoomMemberRole.Listener
            )
            // The list holds exactly one entry, so the lookup always finds it. Selecting it makes
            // allSelected true (1 == 1).
            participants.clear()
            participants.addAll(listOf(participant))
            participants.firstOrNull { it.memberId == participant.memberId }?.let {
                selectParticipant(it)
            }
        } else {
            // Post an error message if no internet connection is available.
            errorMessage.value = getString(R.string.error_message)
            state.value = ViewState.ERROR
        }
        fetchGiftCategories()
    }

    /**
     * Makes [participant] the only selected recipient.
     */
    fun selectParticipant(participant: ChatParticipant) {
        selectedParticipants.clear()
        selectedParticipants.add(participant)
        // True only when every participant is selected, e.g. 1 of 1. This method always leaves
        // exactly one selected.
        allSelected.set(selectedParticipants.size == participants.size)
        selectedMember.value = participant
    }

    /** Selects every participant ([selectAll] true) or none. */
    fun newSelectionForAllUsers(selectAll: Boolean) {
        selectedParticipants.clear()
        if (selectAll) selectedParticipants.addAll(participants)
        allSelected.set(selectAll)
    }

    /**
     * The private gift request for the chosen gift, the selected participants and amount; a
     * failure with the message to show when no gift is chosen or nobody is selected.
     */
    fun prepareRequest(): Either<RoomGiftRequest> {
        val asset = roomAsset ?: return Either.failure(Throwable(getString(R.string.error_asset_not_found)))
        if (selectedParticipants.isEmpty()) return Either.failure(Throwable(getString(R.string.error_methods_not_found)))
        return Either(RoomGiftRequest(asset, ArrayList(selectedParticipants), selectedIndex.get(), GiftMode.PRIVATE, source = source))
    }

    /**
     * Fetches gift categories from the repository and posts them to the observers.
     */
    private fun fetchGiftCategories() {
        viewModelScope.launch {
            // A failed fetch reads as an empty list, and no error is posted.
            val categories = giftRepository.getGiftCategories().getOrNull().orEmpty()
            giftCategories.value = categories
            emptyState.set(categories.isEmpty())
        }
    }
}
