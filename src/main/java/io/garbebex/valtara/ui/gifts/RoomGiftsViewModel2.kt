package io.garbebex.valtara.ui.gifts

import analytics.AnalyticsTracker
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.J_2
import androidx.lifecycle.K_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.contract.GiftRepository
import app.sheet.ApplicationViewModel
import io.common.utils.network.ConnectionListenerImp
import io.garbebex.valtara.R
import io.garbebex.valtara.component.dm.VelveTraServiceBinder
import io.garbebex.valtara.component.gift.GiftsAnalytic
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.oto.SelveRenServiceBinder
import io.garbebex.valtara.core.ViewState
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.launch

/**
 * The room gifts dialog's view model (RoomGiftsDialog, built by Koin from the dialog's nav args: the current
 * user's id, the preselected member's id or null, and the room's media type). Holds what the dialog's binding
 * shows: the selected gift index, the show-all toggle, the selected participant, the title, the participants
 * text and the loading flag; and what the dialog reads: the gift categories, error messages, the room's speakers,
 * the preset amounts, the chosen recipients and the gift being sent.
 */
class RoomGiftsViewModel2(
    application: Application,
    val selveRen: SelveRenServiceBinder,
    val velveTra: VelveTraServiceBinder,
    val room: RoomServiceBinder,
    val networkHelper: ConnectionListenerImp,
    val tracker: AnalyticsTracker,
    val repository: GiftRepository,
    val reporter: GiftsAnalytic,
    val myUserId: String,
    val selectedMemberId: String?,
    val mediaType: RoomMediaType,
) : ApplicationViewModel(application) {

    @JvmField
    val selectedIndex = ObservableInt()

    @JvmField
    val showAll = ObservableBoolean()

    @JvmField
    val selectedParticipant = K_2<ChatParticipant>()

    @JvmField
    var title: String? = null

    @JvmField
    val participants = J_2<String>()

    @JvmField
    val isLoading = ObservableBoolean()

    /** The gift categories the dialog shows. */
    val speakersState = MutableLiveData<List<Any>>()

    /** Error messages, shown as toasts. */
    val actionEvents = MutableLiveData<String>()

    val speakers = ArrayList<ChatParticipant>()

    val presetValues = ArrayList<Int>()

    val selectedParticipants: MutableList<ChatParticipant> = ArrayList()

    var roomAsset: RoomAsset? = null

    /** The categories' load state: ERROR when the sheet opens offline (startupRoomGifts). */
    val categories = MutableLiveData<ViewState>()

    /** The room the gifts go to: the bound room service's current room; null until it is bound. */
    val roomId: String?
        get() = room.getService()?.roomViewModel?.currentRoom()?.id

    init {
        // The amount picker's values, the first one chosen (as the DM gift sheet's view model fills them).
        presetValues.addAll(application.resources.getIntArray(R.array.msg_amount_values).toList())
        selectedIndex.set(presetValues.first())
        viewModelScope.launch { fetchGiftCategories() }
        // The recipients: the bound room's speakers (as startupRoomGifts loads them once the room is bound).
        viewModelScope.launch {
            room.bind(null)
            loadRoomSpeakers(roomId)
        }
    }

    /**
     * Fills [speakers] with the seated users of the bound room ([roomId] names it; null reloads the
     * current one), leaving out the sender, and selects the preselected member or else the first speaker.
     */
    suspend fun loadRoomSpeakers(roomId: String?) {
        // The room's seats as they stand (its seat store), not the snapshot of its last refresh.
        val seated = room.getService()?.roomViewModel?.fetchSeats().orEmpty().filter { !it.isEmptySeat }.map { it.participant }
        speakers.clear()
        speakers.addAll(seated.filter { it.userId != myUserId })
        val selected = speakers.firstOrNull { it.userId == selectedMemberId } ?: speakers.firstOrNull()
        if (selected != null) updateSelection(selected, false)
    }

    /**
     * Shows participant as the selected one and records whether every speaker is chosen; a single choice
     * replaces the recipients with participant (with all, the caller has already filled them).
     */
    fun updateSelection(participant: ChatParticipant, all: Boolean) {
        if (!all) {
            selectedParticipants.clear()
            selectedParticipants.add(participant)
        }
        selectedParticipant.value = participant
        showAll.set(all)
    }
}
