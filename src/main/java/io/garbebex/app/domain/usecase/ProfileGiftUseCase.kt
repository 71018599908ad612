/*
 * Sends gifts from a profile page. The activity-level sendGift hands the request to the gift
 * manager, which calls back into the suspend sendGift. That function posts the gift through the
 * repository, emits the sent asset to giftHistory and resyncs the diamond balance.
 */
package io.garbebex.app.domain.usecase

import balance.DiamondBalanceProvider as AnalyticsTracker
import androidx.fragment.app.FragmentActivity
import app.common.viewmodel.EventLiveData
import app.contract.GiftRepository
import io.garbebex.valtara.component.gift.GiftManager
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

class ProfileGiftUseCase(
val giftComponent: GiftManager,
    private val roomRepository:GiftRepository,
    private val diamondsUseCase:AnalyticsTracker){

internal val giftHistory = EventLiveData<RoomAsset>()

fun sendGift(fragment:FragmentActivity, request: RoomGiftRequest) {
    // The room-context flag is false and the stream source names the profile page, so the manager
    // treats this as a profile gift.
    giftComponent.sendGift(fragment,request, isRoomContext = false, streamFrom = "TELDETRA_PROFILE_PAGE",
        giftAction = {sendGift(it)}
    )
}

suspend fun sendGift(roomGiftRequest: RoomGiftRequest) {
    val result = roomRepository.sendProfileGift(
        roomGiftRequest.gift,
        roomGiftRequest.to,
        roomGiftRequest.amount,
        roomGiftRequest.gift.assetPlan.id,
       "ROOM_PRODUCT"
    )
    // On failure nothing is emitted and the balance is not resynced.
    if (result.isSuccess()) {
        result.getOrNull()
        giftHistory.value = roomGiftRequest.gift
        diamondsUseCase.syncBalance()
    }
}}
