package io.garbebex.valtara.ui.video

import android.app.Application
import androidx.fragment.app.L_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.EventLiveData
import app.messaging.MessagingUtils
import app.di25.DiDefinitions
import app.room.state2.GiftRecipientFactory
import io.garbebex.valtara.component.gift.GiftsAnalytic
import io.garbebex.valtara.data.repository.impl.VideoRoomsRepositoryImpl
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode
import io.garbebex.valtara.domain.entity.room_asset.GiftMode
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.exception.IllegalGiftRecipientException
import io.common.resources.resolveText
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.call.CallFeatureFactory
import io.valtara.domain.manager.CallController
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class VideoRoomViewModel(application: Application) : AndroidViewModel(application) {

    /*
    * Gift request held back until it can be sent; cleared in send()
    **/
    private var pendingGiftRequest: RoomGiftRequest? = null

    private val pendingInvites = mutableListOf<Contact>()

    private val giftAnalytic = GiftsAnalytic()

    private val giftRecipientFactory: GiftRecipientFactory = GiftRecipientFactory()

    private val callController = CallController()

    private val callFlags = CallController.Flags()

    val diamondPrompt = EventLiveData<Unit>()

    private val giftPrompt = EventLiveData<Unit>()

    val giftSent = EventLiveData<RoomAsset>()

    val giftSendError = EventLiveData<String>()

    val recipientError = EventLiveData<String>()

    private fun getRoomService() = roomService

    private fun currentRoom() = room

    protected abstract fun getString2(resId: Int): String

    suspend fun sendGift(coroutineScope: CoroutineScope, giftRequest: RoomGiftRequest, preferDirect: Boolean, fragmentManager: L_2) {
        val recipient = giftRequest.to.joinToString(transform = DiDefinitions(0))
        val giftTitle = giftRequest.gift.effect.title
        val assetId = giftRequest.gift.effect.id
        val assetCost = MessagingUtils.formatDecimal(giftRequest.gift.assetPlan.costInInr)
        giftAnalytic.trackSendGift(recipient, giftTitle, assetId, assetCost, "LIVE_ROOM")
        giftAnalytic.analytics.trackSessionEvent("Paid Gift Sent in LR Astro")
        // Balance rounded to whole diamonds, or null when it could not be loaded
        val diamondBalance = withContext(Dispatchers.Default) {
            with(diamondsManager) {
                val result = getBalance()
                when {
                    result.isSuccess() -> result.getValue().roundToInt()
                    else -> null
                }
            }
        }
        // Cost is amount × per-unit cost × number of recipients, e.g. 2 × 50 × 3 = 150. Free gifts
        // and an unknown balance need 0.
        val balanceRequired = when {
            diamondBalance != null && giftRequest.gift.acquireMode != AssetAcquireMode.Free -> {
                giftRequest.amount * giftRequest.gift.assetPlan.costInInr * giftRequest.to.size
            }
            else -> 0
        }
        // If the balance could not be loaded, the check is skipped and the gift goes straight to
        // send().
        if (diamondBalance != null && diamondBalance < balanceRequired) {
            when {
                // With preferDirect and a held request, only the diamond prompt is raised; the
                // purchase sheet is not shown.
                preferDirect && pendingGiftRequest != null -> diamondPrompt.post(Unit)
                else -> {
                    val plan = findClosestDiamondPlan(diamondBalance, giftRequest).getOrNull()
                    when {
                        plan == null -> giftSendError.postMessage(getString2(2132017423))
                        else -> showDiamondPurchase(fragmentManager, plan, true, { send(giftRequest) }, SendGiftAction(coroutineScope, this, giftRequest))
                    }
                }
            }
        } else {
            send(giftRequest)
        }
    }

    suspend fun send(giftRequest: RoomGiftRequest) {
        // The held request is cleared before the network call, so it is gone even if sending
        // fails.
        pendingGiftRequest = null
        val usersRemaining = getRoomService().sendGift(giftRequest)
        when {
            usersRemaining.isSuccess() -> giftSent.post(giftRequest.gift)
        }
        // A failure posts its message, or an empty string when the error has none.
        usersRemaining.exceptionOrNull()?.let { error ->
            giftSendError.postMessage(error.message.orEmpty())
        }
    }

    internal fun setGiftRequest(giftRequest: RoomGiftRequest) {
        pendingGiftRequest = giftRequest
        giftPrompt.post(Unit)
    }

    suspend fun sendQuickGift(fragmentManager: L_2, gift: RoomAsset) {
        // The recipient is looked up from the room owner; if lookup fails, the error text is
        // posted and nothing is sent.
        val chatParticipant = try {
            giftRecipientFactory.findRecipient(getRoomService(), currentRoom()?.owner?.userId)
        } catch (exc: IllegalGiftRecipientException) {
            recipientError.postMessage(exc.text.resolveText(getApplication()).toString())
            return
        }
        val recipient = listOf(chatParticipant)
        // Quick gifts are always one public unit to the single recipient.
        val giftRequest = RoomGiftRequest(gift, recipient, 1, GiftMode.PUBLIC, true, "LIVE_ROOM")
        // Runs in viewModelScope, so this function returns before the balance check and send
        // finish.
        viewModelScope.launch {
            sendGift(this, giftRequest, false, fragmentManager)
        }
    }

    private suspend fun sendInviteOnSelveRen() {
        // No owner or no call information ends the call attempt without any message.
        val roomOwner = currentRoom()?.owner ?: return
        val callInfo = roomOwner.callInformation ?: return
        if (callFlags.isCallEnabled()) {
            val features = CallFeatureFactory.toFeatures(callInfo)
            val callType = CallFeature.CallType.Direct(roomOwner.userId, roomOwner.photo, roomOwner.username, callInfo.isVideoEnabled)
            // The analytic amount comes from the first feature, or is empty when there are none.
            val analytic = CallFeature.Analytic(features.firstOrNull()?.amount()?.toString().orEmpty(), CallFeature.Source.LR)
            val feature = CallFeature(callType, analytic, features)
            val filterType = CallController.FilterType.All
            callController.startFilteredCall(feature, filterType, "LIVE_ROOM_TAB", 2)
        } else {
            recipientError.post(getString2(2132017191))
        }
    }

    private suspend fun sendPendingInvites() {
        if (pendingInvites.isEmpty()) {
            return
        }
        val userIds = pendingInvites.map(Contact::userId)
        val currentRoom = currentRoom() ?: return
        val id = currentRoom.id ?: return
        (roomEventsRepository as VideoRoomsRepositoryImpl).inviteToRoom(id, userIds, true)
        // Invites are cleared only after inviteToRoom returns. A missing room or id keeps them for
        // a later attempt.
        pendingInvites.clear()
    }
}
