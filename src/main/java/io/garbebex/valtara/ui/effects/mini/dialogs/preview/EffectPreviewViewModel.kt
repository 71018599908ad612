/*
 * Holds the purchase state behind an effect preview dialog for one RoomAsset. Construction seeds
 * selectedPlan from the asset's own plan and launches a startup coroutine. Every public action
 * starts its work in viewModelScope and reports back through the event and state holders that
 * dialogs observe. buyAsset checks connectivity before launching anything, and onCleared unbinds
 * the room service binder.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import android.app.Application

import androidx.lifecycle.K_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import app.common.viewmodel.EventLiveData
import app.sheet.ApplicationViewModel
import app.contract.GiftRepository
import app.contract.ProfileDataSource
import app.audio.focus.RoomMessageFactory

import balance.DiamondBalanceProvider

import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.domain.entity.AssetActivePlan
import app.room.message.RoomMessage
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.common.utils.network.ConnectionListenerImp
import valtara.errors.ErrorMessageMapper

class EffectPreviewViewModel(
    application: Application,
    val liveRoomController: RoomServiceBinder,
    val planRepository: GiftRepository,
    private val networkMonitor: ConnectionListenerImp,
    val analytics: DiamondBalanceProvider,
    val effectsManager: EffectsManager,
    val paymentHelper: ErrorMessageMapper,
    internal val roomMessageFactory: RoomMessageFactory,
    val effectRepository: ProfileDataSource,
    val asset: RoomAsset,
    selectDefaultPlan: Boolean,
) : ApplicationViewModel(application) {
    /**
     * This is assigned only in init, which runs after the holders below are created. It is set
     * before any coroutine is launched.
     */
    var selectedPlan: AssetActivePlan

    val errorEvent = EventLiveData<String>()
    val demoMessageEvent = EventLiveData<RoomAsset>()

    /** The purchase's completion under the name the buy step posts it by: the dialog's demoMessageEvent. */
    val completeEvent get() = demoMessageEvent
    val buyEvent = EventLiveData<Pair<AssetActivePlan, Int>>()
    val messageState = K_2<RoomMessage>()
    // The preview's participant (the current user), for the ribbon preview.
    val planState = K_2<ChatParticipant>()
    val loadingState = K_2<Boolean>()
    val extraState = K_2<Any>()

    /**
     * The framework cancels coroutines in viewModelScope on clear, but the room binder has to be
     * unbound here by hand.
     */
    override fun onCleared() {
        liveRoomController.unbind()
    }

    fun buyAsset() {
        // When offline, no coroutine starts: the error string is posted and loadingState is set to
        // false so loading is reported as finished.
        if (!networkMonitor.isConnected) {
            val string = this.getString2(2132017191)
            errorEvent.setValue(string)
            loadingState.setValue(false)
        } else {
            viewModelScope.launch(block = EffectPreviewViewModelBuyInternal1(this))
        }
    }

    /**
     * Repeats selection with whatever plan selectedPlan holds, which is the asset's own plan
     * unless something reassigns it.
     */
    fun reselectCurrentPlan() {
        selectPlan(selectedPlan)
    }

    fun selectPlan(assetActivePlan: AssetActivePlan) {
        viewModelScope.launch(block = EffectPreviewViewModelSelectPlan1(this, assetActivePlan))
    }

    fun generateParticipant(roomId: String?) {
        viewModelScope.launch(block = EffectPreviewViewModelGenerateParticipant1(this, roomId))
    }

    fun generateDemoMessage(demoBubbleId: String) {
        viewModelScope.launch(block = EffectPreviewViewModelGenerateDemoMessage1(this, demoBubbleId))
    }

    init {
        selectedPlan = asset.assetPlan
        viewModelScope.launch(block = EffectPreviewViewModel1(this))
        // With selectDefaultPlan true, no selection runs here; with false, the asset's plan is
        // selected at once.
        if (!selectDefaultPlan) {
            selectPlan(asset.assetPlan)
        }
    }
}
