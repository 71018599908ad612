/*
 * Drives the gift flow: it sends gifts, shows whether the sender can pay, and starts diamond
 * purchases when the balance falls short. Each send* method launches a coroutine on this manager's
 * IO scope. It posts a fixed, delay-spaced run of GiftState values (Idle, Loading, then a result,
 * then Idle) to giftStates. One-off outcomes go to giftEvents. The repository does the network
 * send, and its success, invalid-gift and error callbacks feed analytics, events and giftRequest.
 * A shortfall leads to findClosestDiamondPlan, whose plan can later be passed to startPurchase.
 */
package io.garbebex.valtara.component.gift

import androidx.fragment.app.FragmentActivity
import app.ui3.SdkHelper
import checkout.ActivePurchaseParamsDetectorImpl
import app.common.viewmodel.EventLiveData
import analytics.PurchaseAnalytic
import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl
import io.garbebex.valtara.domain.entity.PurchaseDiamondPlan
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.room_asset.AdmiredUser
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.network.response.Either
import io.valtara.domain.entity.dm.VelveTraMember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import purchase.purchaseDiamondsFromFragment
import repository.DiamondRepository
import result.asFailure
import retrofit2.HttpException
import java.util.UUID
import kotlin.coroutines.CoroutineContext

/**
 * The scope has no cancel method here, so coroutines started by the manager live as long as its
 * job.
 */
class GiftManager(
    val diamondAcquirer: AcquireDiamondsManagerImpl,
    private val diamondRepository: DiamondRepository,
    private val analytic: PurchaseAnalytic,
    private val activePurchaseParamsDetector: ActivePurchaseParamsDetectorImpl,
    private val giftsAnalytic: GiftsAnalytic,
) : CoroutineScope {

    /**
     * A SupervisorJob lets one failed launched coroutine end without cancelling the others or the
     * scope.
     */
    private val job = SupervisorJob()

    /**
     * Every launch runs on Dispatchers.IO, so all state and event updates are posted from
     * background threads.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    val giftEvents = EventLiveData<GiftEvent>()

    val giftStates = EventLiveData<GiftState>()

    /**
     * This holds the last request whose send failed with HTTP 402. It is public and mutable, and
     * this class never clears it.
     */
    var giftRequest: RoomGiftRequest?=null

    // Cheapest plan whose price exceeds what is still missing to pay for the gift.
    private suspend fun findClosestDiamondPlan(
        planAmount: Int,
        request: RoomGiftRequest,
    ): Either<PurchaseDiamondPlan> {
        val plans = diamondRepository.getDiamondPurchasePlansForRooms().getOrNull()?.plans.orEmpty()
        // The cost is price × quantity × recipient count, less planAmount. For example, price 10,
        // amount 3, two recipients and planAmount 0 give 60. With plans at 50, 99 and 199, only 99
        // and 199 pass the strict filter, and 99 is picked.
        val costDiff = (request.gift.assetPlan.costInInr * request.amount) * request.to.size - planAmount
        return plans
            .filter { it.price > costDiff }
            .minByOrNull { it.price }
            ?.let {
                // No plans, a failed plan fetch, or no plan above the shortfall all end in the
                // failure branch.
                Either(it)
            } ?: "No acceptable plans".asFailure(Either)
    }

    fun startPurchase(
        activity: FragmentActivity,
        plan: PurchaseDiamondPlan,
        retryCallback: PurchaseRetryCallback? = null,
        giftSender: GiftSender? = null,
    ) {
        // Price and diamond count are passed on as strings, while the bonus keeps its own type.
        val price = plan.price.toString()
        val bonusAmount = plan.bonusDiamonds
        val amount = plan.diamonds.toString()
        // The optional retry and sender callbacks are bundled into the purchase callback object,
        // so the purchase flow can call back into them.
        val sdkHelper = SdkHelper(
            retryCallback,
            giftSender
        )
        purchaseDiamondsFromFragment(
            acquirer = diamondAcquirer,
            activity = activity,
            plan.planId,
            plan.id,
            amount = amount,
            price = price,
            bonusAmount = bonusAmount,
            callback = sdkHelper,
            checkoutConfigurator = activePurchaseParamsDetector
        )
    }

    /**
     * A gift sent outside a room (the profile screen): [giftAction] does the sending, between the
     * same Loading and Idle states that a room gift goes through.
     */
    fun sendGift(
        activity: FragmentActivity,
        request: RoomGiftRequest,
        isRoomContext: Boolean,
        streamFrom: String,
        giftAction: suspend (RoomGiftRequest) -> Unit
    ) = launch {
        giftStates.postValue(Loading)
        giftAction(request)
        giftStates.postValue(Idle)
    }

    fun sendGift(
        activity: FragmentActivity,
        request: RoomGiftRequest,
        dryMode: Boolean,
        roomId: String,
        admire: (String, String, String?) -> Unit
    ) = launch {
        // The order is fixed: Idle, a 700 ms pause, the admire callback, Loading, and 500 ms more.
        // Only then does it send or simulate.
        giftStates.postValue(Idle)
        delay(700)
        // Only the first recipient is passed to admire. An empty recipient list would make first()
        // throw here.
        admire(roomId, request.to.first().id, request.gift.providerResourceId)
        giftStates.postValue(Loading)
        delay(500)
        if (dryMode) {
            // Dry mode never calls the server. It looks up a plan for the full cost (planAmount 0)
            // and posts RequestDrain, or a generic failure if no plan fits.
            val plan = findClosestDiamondPlan(0, request).getOrNull()
            if (plan == null) {
                giftStates.postValue(
                    RequestFailed(
                        "Please try again"
                    )
                )
            } else {
                giftStates.postValue(
                    RequestDrain(
                        plan = plan,
                        amount = request.gift.assetPlan.costInInr * request.to.size * request.amount
                    )
                )
            }
        } else {
            // The total cost sent is the same product of price, recipient count and quantity used
            // in findClosestDiamondPlan.
            diamondRepository.sendGift(
                roomId,
                request.fullRequest(),
                request.gift.assetPlan.costInInr * request.to.size * request.amount,
                request,
                { code, _, plan ->
                    launch {
                        // Tracking runs in its own child coroutine, so the suspend analytics call
                        // works inside this non-suspend callback. Under the SupervisorJob, its
                        // failure cannot cancel the send.
                        giftsAnalytic.trackSendGift(
                            request.to.first().id,
                            request.gift.name,
                            request.gift.assetPlan.assetIdForError,
                            request.gift.assetPlan.costInInr.toString(),
                            if (plan == FREE_PLAN) GIFT_SOURCE_QUICK_GIFT else GIFT_SOURCE_GIFT
                        )
                    }
                    // The purchase analytic fires only for the success code, but Gift_Sent above
                    // is tracked for any code.
                    if (code == SEND_GIFT_SUCCESS) {
                        analytic.giftSent(
                            request.gift.name,
                            request.gift.assetPlan.assetIdForError,
                            SEND_GIFT_SUCCESS,
                            request.gift.assetPlan.costInInr.toDouble(),
                            data = FirebaseEventData(
                                senderId = request.gift.senderId,
                                receiverId = request.to.first().id,
                                streamId = roomId,
                                quantity = request.amount,
                                currency = CURRENCY_INR,
                                value = request.gift.assetPlan.costInInr.toDouble()
                            )
                        )
                    }
                },
                {
                    giftEvents.postValue(InvalidGift)
                },
                {
                    // A 402 here stores the request, and the onFailure branch below maps the same
                    // code to InsufficientBalance.
                    if (it is HttpException && it.code() == 402) {
                        giftRequest = request
                    }
                }
            ).onSuccess {
                // Success shows RequestSent for 200 ms before going back to Idle.
                giftStates.postValue(RequestSent)
                delay(200)
                giftStates.postValue(Idle)
            }
                .onFailure {
                    val message = it.message ?: "Please try again"
                    when (it) {
                        is HttpException -> {
                            // HTTP 402 becomes InsufficientBalance. Any other failure posts
                            // RequestFailed with the exception message, or a fallback text when
                            // that message is null.
                            giftStates.postValue(if (it.code() == 402) InsufficientBalance else RequestFailed(message))
                        }
                        else -> {
                            giftStates.postValue(RequestFailed(message))
                        }
                    }
                }
        }
        // This final Idle follows both the dry-mode and the real-send branches, 500 ms after the
        // result state.
        delay(500)
        giftStates.postValue(Idle)
    }

    fun sendQuickGift(
        activity: FragmentActivity,
        gift: RoomAsset,
        opponent: VelveTraMember,
        isVideoCall: Boolean,
        onResult: (String, String, String?) -> Unit
    ) {
        launch {
            // The new request gets a random UUID id and one recipient built from the opponent,
            // with other fields at their defaults.
            val request = RoomGiftRequest(
                id = UUID.randomUUID().toString(),
                to = listOf(AdmiredUser(
                    id = opponent.id,
                    avatar = opponent.avatar,
                    name = opponent.name
                )),
                gift = gift
            )
            giftStates.postValue(Idle)
            delay(500)
            val chatCallFreePerMin = diamondRepository.callPricing.value?.getOrNull()?.freeDiamondsPerMinInInr
            // Only a positive free-per-minute value takes the free path. Null pricing, a failed
            // fetch, zero or a negative value fall through to the paid path.
            if (chatCallFreePerMin?.takeIf { it > 0 } != null) {
                // The free path passes FREE_PLAN to onResult, logs success, and returns early with
                // FreeGiftSent. It never calls findClosestDiamondPlan.
                onResult(opponent.id, gift.providerResourceId, FREE_PLAN)
                analytic.giftSent(gift.name, gift.assetPlan.assetIdForError, SEND_GIFT_SUCCESS, gift.assetPlan.costInInr.toDouble())
                giftStates.postValue(Idle)
                giftEvents.postValue(FreeGiftSent)
                return@launch
            }
            onResult(opponent.id, gift.providerResourceId, null)
            giftStates.postValue(Loading)
            delay(500)
            // In a video call, the request is handed off as a MatchGift event, and Loading is left
            // in place with no later Idle.
            if (isVideoCall) {
                giftEvents.postValue(MatchGift(request))
            } else {
                val plan = findClosestDiamondPlan(0, request).getOrNull()
                if (plan == null) {
                    giftStates.postValue(
                        RequestFailed(
                            "Please try again"
                        )
                    )
                } else {
                    giftStates.postValue(
                        RequestDrain(
                            plan = plan,
                            amount = request.gift.assetPlan.costInInr * request.to.size * request.amount
                        )
                    )
                }
                // This pause and the Idle after it run only for non-video calls, after either
                // RequestDrain or RequestFailed.
                delay(500)
                giftStates.postValue(Idle)
            }
        }
    }
}
