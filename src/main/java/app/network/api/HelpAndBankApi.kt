/*
 * Declares the Retrofit endpoints for bank details, documents, gallery pictures, top-up helpers,
 * place search, card and tip lists, FAQs and support tickets. Every method is a suspend call that
 * sends the Auth header and returns the raw Response around a BaseResponse. HTTP error codes
 * therefore come back as a Response for the caller to check, not as an exception. Uploads are
 * multipart and take ready-built parts, and those requests also send IGNORE_LOG.
 */
package app.network.api

import retrofit2.Response as N_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap
import kotlin.Unit
import io.garbebex.network.entity.core.ApiTelviLio
import io.garbebex.network.entity.core.ApiTelviLioTip
import io.garbebex.network.entity.core.ApiBank
import io.garbebex.network.entity.core.ApiDocuments
import io.garbebex.network.entity.core.ApiGallery
import io.garbebex.network.entity.core.ApiGeoLocation
import io.garbebex.network.entity.core.help.ApiChatTicket
import io.garbebex.network.entity.core.help.ApiChatTicketResponse
import io.garbebex.network.entity.core.help.ApiHelpCategories
import io.garbebex.network.entity.core.help.ApiHelpCreatedTicket
import io.garbebex.network.entity.core.help.ApiHelpFAQ
import io.garbebex.network.entity.core.help.ApiHelpTicket
import io.garbebex.network.entity.diamonds.ApiTopUpUser
import io.garbebex.network.response.BaseResponse
import okhttp3.MultipartBody

interface HelpAndBankApi {

    // main
    @Headers("Auth: true")
    @GET("users/get-bank-details")
    suspend fun getBankDetails(): N_2<BaseResponse<ApiBank>>

    /**
     * The caller builds every part, names and media types included, and Retrofit sends the list as
     * given.
     */
    @Multipart
    @Headers(
        "Auth: true",
        "IGNORE_LOG: true",
    )
    @POST("users/upload-bankdetails")
    suspend fun uploadBankDetails(
        @Part parts: List<MultipartBody.Part>,
    ): N_2<BaseResponse<Unit>>

    @Headers("Auth: true")
    @GET("users/get-documents")
    suspend fun getDocuments(): N_2<BaseResponse<ApiDocuments>>

    @Headers(
        "Auth: true",
        "IGNORE_LOG: true",
    )
    @Multipart
    @POST("users/upload-documents")
    suspend fun uploadDocuments(
        @Part files: List<MultipartBody.Part>,
    ): N_2<BaseResponse<Unit>>

    @Headers(
        "Auth: true",
        "IGNORE_LOG: true",
    )
    /**
     * Unlike the other uploads, the response data is a String.
     */
    @Multipart
    @POST("users/gallery-pics")
    suspend fun uploadGalleryPics(
        @Part files: List<MultipartBody.Part>
    ): N_2<BaseResponse<String>>

    /**
     * Unlike getApprovedGalleryPics, this takes no query parameters and no Temp-Token header.
     */
    @Headers("Auth: true")
    @GET("users/get-all-gallery-pics")
    suspend fun getAllGalleryPics(
    ): N_2<BaseResponse<ApiGallery>>

    /**
     * Also sends Temp-Token, as getFaqCategories does; each map entry becomes a query parameter.
     */
    @Headers(
        "Auth: true", "Temp-Token: true",
    )
    @GET("users/approved/gallery-pics")
    suspend fun getApprovedGalleryPics(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): N_2<BaseResponse<ApiGallery>>

    /**
     * Retrofit's plain DELETE annotation forbids a body, so the generic HTTP form with hasBody
     * sends the map as the request body.
     */
    @Headers("Auth: true")
    @HTTP(
        method = "DELETE",
        path = "users/gallery-pics",
        hasBody = true,
    )
    /**
     * JvmSuppressWildcards keeps the map's value type free of Java wildcards so Retrofit can
     * resolve a converter for it.
     */
    suspend fun deleteGalleryPics(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): N_2<BaseResponse<Unit>>

    // topup agent
    @Headers("Auth: true")
    @GET("topup-helper")
    suspend fun getTopUpUsers(): N_2<BaseResponse<List<ApiTopUpUser>>>

    // location
    @Headers("Auth: true")
    @POST("users/places")
    suspend fun searchPlaces(
        @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): N_2<BaseResponse<List<ApiGeoLocation>>>

    // telvilio
    @Headers("Auth: true")
    @GET("telvilio-cards")
    suspend fun getTelviLioCards(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
    ): N_2<BaseResponse<List<ApiTelviLio>>>

    @Headers("Auth: true")
    @GET("astro/tips")
    suspend fun getTelviLioTips(): N_2<BaseResponse<List<ApiTelviLioTip>>>

    // help & support
    @Headers("Auth: true")
    @GET("faq")
    suspend fun getFaqs(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any> = emptyMap(),
    ): N_2<BaseResponse<List<ApiHelpFAQ>>>

    /**
     * Sends Temp-Token besides Auth and takes no query parameters.
     */
    @Headers("Auth: true", "Temp-Token: true")
    @GET("faq/category")
    suspend fun getFaqCategories(
    ): N_2<BaseResponse<List<ApiHelpCategories>>>

    /**
     * Query parameters come only from the map, so an empty map sends none.
     */
    @Headers("Auth: true")
    @GET("ticket")
    suspend fun getHelpTickets(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
    ): N_2<BaseResponse<List<ApiHelpTicket>>>

    /**
     * getChatTicket, replyToTicket and updateChatTicket share the ticket/log/{id} path and differ
     * only by HTTP method; the id fills the path segment.
     */
    @Headers("Auth: true")
    @GET("ticket/log/{id}")
    suspend fun getChatTicket(
        @Path("id") id: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
    ): N_2<BaseResponse<ApiChatTicket>>

    @Headers(
        "Auth: true",
        "IGNORE_LOG: true",
    )
    @Multipart
    @POST("ticket/log/{id}")
    suspend fun replyToTicket(
        @Path("id") id: String,
        @Part files: List<MultipartBody.Part>,
    ): N_2<BaseResponse<ApiChatTicketResponse>>

    @Headers("Auth: true")
    @PATCH("ticket/log/{id}")
    suspend fun updateChatTicket(
        @Path("id") id: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): N_2<BaseResponse<Unit>>

    @Headers("Auth: true")
    @GET("ticket/ticket-number")
    suspend fun getTicketNumber(): N_2<BaseResponse<ApiHelpCreatedTicket>>

    @Headers(
        "Auth: true",
        "IGNORE_LOG: true",
    )
    /**
     * Ticket fields and attachments all travel as parts of one multipart body.
     */
    @Multipart
    @POST("ticket")
    suspend fun createTicket(
        @Part files: List<MultipartBody.Part>,
    ): N_2<BaseResponse<Unit>>
}
