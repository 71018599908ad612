package repository

import banner.BannerRepository
import io.garbebex.network.response.Either
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import kotlinx.coroutines.flow.StateFlow

/** The diamonds repository as the gift flow uses it: the plans and balance, the call pricing, and paying for a gift. */
interface DiamondRepository : BannerRepository {

    /** The pricing of the current call, once loaded. */
    val callPricing: StateFlow<Either<CallPricing>?>

    /**
     * Sends [request] in [roomId] with [body] as the payload, paying [cost] diamonds. [onResult] gets the result
     * code, its message and the plan paid from; [onInvalidGift] runs when the server rejects the gift, [onError]
     * with any failure.
     */
    suspend fun sendGift(
        roomId: String,
        body: Map<String, Any>,
        cost: Int,
        request: RoomGiftRequest,
        onResult: (code: String, message: String?, plan: String?) -> Unit,
        onInvalidGift: () -> Unit,
        onError: (Throwable) -> Unit,
    ): Either<Unit>
}

/** What a call costs: the diamonds per minute (in INR) that the free allowance covers. */
data class CallPricing(val freeDiamondsPerMinInInr: Int)
