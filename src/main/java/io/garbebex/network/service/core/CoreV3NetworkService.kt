/*
 * Wraps each help, bank, document, gallery, place-search and support-ticket call on HelpAndBankApi
 * and turns the result into an Either, so callers never see an exception or a raw response. Every
 * method follows the same path: build the request arguments, await the suspend API call, and
 * return a success only when the response is successful and its payload is present. Otherwise
 * errorMapper turns the response into a failure. Anything thrown, including the
 * NullPointerException from a `!!` on a null argument, is caught and becomes Either.failure(e).
 * The class keeps no state of its own, so its methods can be called in any order.
 */
package io.garbebex.network.service.core

import app.network.api.HelpAndBankApi
import app.network.errors.ResponseErrorMapper
import io.garbebex.network.entity.ApiUploadData
import io.garbebex.network.entity.ApiUploadPart
import io.garbebex.network.entity.core.ApiGallery
import io.garbebex.network.entity.core.ApiBank
import io.garbebex.network.entity.core.ApiDocuments
import io.garbebex.network.entity.core.ApiGeoLocation
import io.garbebex.network.entity.core.ApiTelviLio
import io.garbebex.network.entity.core.ApiTelviLioTip
import io.garbebex.network.entity.core.help.ApiChatTicket
import io.garbebex.network.entity.core.help.ApiChatTicketResponse
import io.garbebex.network.entity.core.help.ApiHelpCategories
import io.garbebex.network.entity.core.help.ApiHelpCreatedTicket
import io.garbebex.network.entity.core.help.ApiHelpFAQ
import io.garbebex.network.entity.core.help.ApiHelpTicket
import io.garbebex.network.entity.diamonds.ApiTopUpUser
import io.garbebex.network.response.Either
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Both dependencies are injected: api performs the HTTP calls and errorMapper converts an
 * unsuccessful or empty response into the failure value.
 */
class CoreV3NetworkService(
    private val errorMapper: ResponseErrorMapper,
    private val api: HelpAndBankApi
) {
    suspend fun getHelpCategories(): Either<List<ApiHelpCategories?>?> = try {
        val response = api.getFaqCategories()
        // A successful response whose body or data field is null counts as a failure here, so
        // callers get a non-null value on success even though the return type allows null.
        if (response.isSuccessful && response.body()?.data != null) {
            val data = response.body()?.data
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun getHelpFAQ(categoryId: String?): Either<List<ApiHelpFAQ?>?> = try {
        // A null categoryId throws at `!!` before any request is sent, and the catch below returns
        // that exception as a failure.
        val response =
            api.getFaqs(hashMapOf(Pair("categoryId", categoryId!!)))
        if (response.isSuccessful && response.body()?.data != null) {
            val data = response.body()?.data
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun getHelpTicket(): Either<ApiHelpCreatedTicket?> = try {
        val response = api.getTicketNumber()
        if (response.isSuccessful && response.body()?.data != null) {
            val data = response.body()?.data
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    /**
     * Each ApiUploadData becomes one multipart part, in list order. An empty list still sends the
     * request with no parts.
     */
    suspend fun uploadDocuments(data: ArrayList<ApiUploadData>): Either<Unit> = try {
        val response = api.uploadDocuments(
            data.map { it.toMultipartBodyPart() }
        )
        // Unlike the read calls, success needs only a non-null body; the body's contents are not
        // checked and are not returned.
        if (response.isSuccessful && response.body() != null) {
            Either(Unit)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun getDocuments(): Either<ApiDocuments?> = try {
        val response = api.getDocuments()
        if (response.isSuccessful && response.body()?.data != null) {
            val data = response.body()?.data
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun getBankDetails(): Either<ApiBank?> = try {
        val response = api.getBankDetails()
        if (response.isSuccessful && response.body()?.data != null) {
            val data = response.body()?.data
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun uploadBankDetails(data: List<ApiUploadData>): Either<Unit> = try {
        val response = api.uploadBankDetails(data.map { it.toMultipartBodyPart() })
        if (response.isSuccessful && response.body() != null) {
            Either(Unit)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun getTopUp(): Either<List<ApiTopUpUser?>?> = try {
        val response = api.getTopUpUsers()
        if (response.isSuccessful && response.body()?.data != null) {
            val data = response.body()?.data
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun searchPlace(maxRows: Int, place: String): Either<List<ApiGeoLocation?>?> = try {
        // The map mixes a String and an Int, so each value keeps its own type when the API
        // receives it, for example place "Rome" and maxRows 5.
        val response =
            api.searchPlaces(hashMapOf(Pair("place", place), Pair("maxRows", maxRows)))
        if (response.isSuccessful && response.body()?.data != null) {
            val data = response.body()?.data
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun getTelviLio(section: String?): Either<List<ApiTelviLio?>?> = try {
        // A null section fails the same way as a null categoryId, through the `!!` and the catch.
        val response = api.getTelviLioCards(hashMapOf(Pair("section", section!!)))
        if (response.isSuccessful && response.body()?.data != null) {
            val data = response.body()?.data
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun getTelviLioTips(): Either<List<ApiTelviLioTip?>?> = try {
        val response = api.getTelviLioTips()
        if (response.isSuccessful && response.body()?.data != null) {
            val data = response.body()?.data
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun getUserGallery(): Either<List<ApiGallery.ApiUserGalleryData>> = try {
        val response = api.getAllGalleryPics()
        // Goes one level deeper than the other reads and returns only the galleryPics list. Any
        // null step in body, data or galleryPics leads to the failure branch.
        val data = response.body()?.data?.galleryPics
        if (response.isSuccessful && data != null) {
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun uploadGallery(data: ArrayList<ApiUploadPart>): Either<Unit> = try {
        val response = api.uploadGalleryPics(
            data.map {
                // A null mimeType skips toMediaTypeOrNull, and a string that does not parse as a
                // media type gives null, so in both cases the part is sent without a content type.
                val mediaType = it.mimeType?.toMediaTypeOrNull()
                // Every image goes under the same form field name "files", so the server receives
                // them as repeated values of one field, with it.name as the file name.
                val requestFile = MultipartBody.Part.createFormData("files", it.name, it.byteArray.toRequestBody(mediaType))
                requestFile
            }
        )
        if (response.isSuccessful && response.body() != null) {
            Either(Unit)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun deleteGallery(deletePics: ArrayList<String?>?): Either<Unit> = try {
        // deletePics is placed in the map unchanged, even when it is null or empty.
        val response =
            api.deleteGalleryPics(hashMapOf(Pair("galleryPics", deletePics)))
        if (response.isSuccessful && response.body() != null) {
            Either(Unit)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun getApprovedUserGallery(id: String?): Either<List<ApiGallery.ApiUserGalleryData>> = try {
        val response =
            api.getApprovedGalleryPics(hashMapOf(Pair("id", id)))
        val data = response.body()?.data?.galleryPics
        if (response.isSuccessful && data != null) {
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun createTicket(data: List<ApiUploadData>): Either<Unit> = try {
        val response = api.createTicket(
            data.map { it.toMultipartBodyPart() }
        )
        // Success depends on the body's data field being present, not only on the body as in the
        // other uploads.
        val result = response.body()?.data
        if (response.isSuccessful && result != null) {
            Either(result)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    /**
     * skip and limit are passed through as given; this method does no range check, so zero or
     * negative values reach the API unchanged.
     */
    suspend fun getHelpTickets(skip: Int, limit: Int): Either<List<ApiHelpTicket?>?> = try {
        val response =
            api.getHelpTickets(hashMapOf(Pair("skip", skip), Pair("limit", limit)))
        if (response.isSuccessful && response.body()?.data != null) {
            val data = response.body()?.data
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    /**
     * The parameter order is limit then skip, the reverse of getHelpTickets, so callers must match
     * by position or use named arguments.
     */
    suspend fun getTicketChat(limit: Int, skip: Int, id: String?): Either<ApiChatTicket?> = try {
        val response =
            api.getChatTicket(id!!, hashMapOf(Pair("skip", skip), Pair("limit", limit)))
        if (response.isSuccessful && response.body()?.data != null) {
            val data = response.body()?.data
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun seenMessagesInTicketChat(
        id: String?,
        messageIds: ArrayList<String?>?
    ): Either<Unit> = try {
        val response =
            api.updateChatTicket(id!!, hashMapOf(Pair("messageIds", messageIds)))
        val data = response.body()?.data
        if (response.isSuccessful && data != null) {
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    suspend fun sendMessageInTicketChat(
        id: String?,
        data: List<ApiUploadData>
    ): Either<ApiChatTicketResponse?> = try {
        val response =
            api.replyToTicket(id!!, data.map { it.toMultipartBodyPart() }
            )
        if (response.isSuccessful && response.body()?.data != null) {
            // This local data shadows the data parameter; from here on it refers to the response
            // payload, not the uploaded parts.
            val data = response.body()?.data
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }
}
