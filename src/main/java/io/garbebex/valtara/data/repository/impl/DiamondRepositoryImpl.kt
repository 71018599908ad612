/*
 * Wraps the network services behind DiamondRepository for room gifting, plans, balance and
 * purchases. Most methods call one service endpoint, map a successful payload through the matching
 * injected mapper and return it in an Either, while a failed result's value is wrapped into a new
 * Either. Apart from callPricing, which stays null, the class keeps no state, so its methods can
 * be called in any order. Thrown exceptions become Either failures, but which exception types are
 * caught differs per method. sendGift alone also reports through callbacks.
 */
package io.garbebex.valtara.data.repository.impl

import app.contract.Navigator
import app.valtara.mapping.ActivePlanMapper
import app.valtara.mapping.AssetActivePlanMapper
import app.valtara.mapping.DiamondPlanMapper
import app.mapper.WalletStatsMapper
import app.network.api3.GarbebexApiService
import app.liveroom.event.ActivePlan
import io.garbebex.valtara.domain.entity.AssetActivePlan
import balance.Balance
import app.liveroom.event.PlanInfo
import io.garbebex.network.entity.purchase.ApiActivePlan
import io.garbebex.network.entity.purchase.PurchaseState
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.garbebex.network.service.NetworkService
import io.garbebex.network.service.diamonds.DiamondsNetworkService
import io.garbebex.valtara.component.gift.SEND_GIFT_SUCCESS
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import repository.CallPricing
import repository.DiamondRepository
import retrofit2.HttpException

class DiamondRepositoryImpl(
    private val service: NetworkService,
    private val diamondService: DiamondsNetworkService,
    private val activePlanMapper: ActivePlanMapper,
    private val assetPlanMapper: AssetActivePlanMapper,
    private val planInfoMapper: DiamondPlanMapper,
    private val walletStatsMapper: WalletStatsMapper,
    private val giftApi: GarbebexApiService,
) : Navigator, DiamondRepository {
    // Nothing loads a call's pricing yet, so it stays unknown (no free allowance).
    override val callPricing: StateFlow<Either<CallPricing>?> = MutableStateFlow(null)

    /**
     * Posts [body] with [roomId] to the send-gifts endpoint. A refused send fails with its HttpException (402 when
     * the balance is short; 400 rejects the gift itself).
     */
    override suspend fun sendGift(
        roomId: String,
        body: Map<String, Any>,
        cost: Int,
        request: RoomGiftRequest,
        onResult: (code: String, message: String?, plan: String?) -> Unit,
        onInvalidGift: () -> Unit,
        onError: (Throwable) -> Unit,
    ): Either<Unit> {
        return try {
            // Kotlin's Map.plus builds a new map, so the caller's body is left unchanged, and if
            // body already holds a "roomId" key, this roomId replaces it.
            val response = giftApi.sendGifts(body + ("roomId" to roomId))
            if (response.isSuccessful) {
                // A successful reply passes onResult the success code, the HTTP status message and
                // the id of the gift's asset plan.
                onResult(SEND_GIFT_SUCCESS, response.message(), request.gift.assetPlan.id)
                Either(Unit)
            } else {
                // A 400 reply fires onInvalidGift first and then still reaches onError, so both
                // callbacks run; any other error code, such as 402, reaches only onError.
                if (response.code() == 400) onInvalidGift()
                val error = HttpException(response)
                onError(error)
                Either.failure(error)
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps the coroutine cancellable; otherwise the catch-all below would turn
            // cancellation into an ordinary failure and call onError.
            throw e
        } catch (e: Throwable) {
            onError(e)
            Either.failure(e)
        }
    }

    override suspend fun getActivePlansRoomWaitList(): Either<List<ActivePlan>?> {
        return try {
            val result = service.getActivePlansForRoomWaitList()
            if (result.isSuccess) {
                // The !! turns a successful result with a null payload into a
                // NullPointerException, which the catch below returns as a failure.
                val response = result.getOrNull()!!.map { item -> activePlanMapper.toActivePlan(item) }
                return Either(response)
            } else {
                // The failed result's value is wrapped as it is, so the caller sees the service's
                // own failure rather than a new exception.
                return Either(result.value)
            }
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }

    override suspend fun getAssetPlans(type: String): Either<List<AssetActivePlan>?> {
        return try {
            // The category is fixed to ROOM_PRODUCT, and only the type changes from call to call.
            val result = service.getAssetPlans("ROOM_PRODUCT", type)
            if (result.isSuccess) {
                val response = result.getOrNull()!!.map { item -> assetPlanMapper.toAssetActivePlan(item) }
                return Either(response)
            } else {
                return Either(result.value)
            }
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }

    override suspend fun getBalance(): Either<Balance?> {
        return try {
            val result = service.getBalance()
            if (result.isSuccess) {
                val response = walletStatsMapper.convert(result.getOrNull()!!)
                return Either(response)
            } else {
                return Either(result.value)
            }
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        } catch (e: NullPointerException) {
            Either.failure(e)
        }
    }

    override suspend fun getDiamondPurchasePlansForRooms(): Either<PlanInfo?> {
        return try {
            val result = diamondService.getDiamondsOfferList(1, "ROOMS")
            if (result.isSuccess) {
                val response = planInfoMapper.map(result.getOrNull()!!)
                // This branch yields the try expression's value instead of returning directly,
                // with the same result as the other methods.
                Either(response)
            } else {
                return Either(result.value)
            }
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }

    override suspend fun getPurchase(type: String, id: String): Either<PurchaseState> {
        return try {
            // The service already returns an Either, so it is passed through unchanged, and only a
            // thrown exception gets wrapped.
            service.getPurchase(type, id)
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }
}
