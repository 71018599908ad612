package selveren

import CD.N_2
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The private call's gift send (RoomAssetsNetworkService.sendSelveRenGifts): a map body with the
 * keys the service writes. GUESS: the path, as the chat's gift send (DmApi.sendGifts) posts it.
 */
interface SelveRenGiftApi {

    @Headers("Auth: true")
    @POST("products/send-gifts")
    suspend fun sendGifts(@Body params: Map<String, @JvmSuppressWildcards Any?>): N_2<Unit>
}
