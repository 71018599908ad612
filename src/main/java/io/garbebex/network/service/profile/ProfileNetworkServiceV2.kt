/*
 * Wraps profile-related calls on ProfileApi so each returns an Either instead of a raw response.
 * Each suspend method builds its arguments or a query map, awaits the API call, and then checks
 * the response. An unsuccessful status or a missing payload becomes a failure built by
 * ResponseErrorMapper from that same response. Any Throwable raised while building the request,
 * during the call or while mapping the error is caught and returned as a failure. The class keeps
 * no mutable state, so its methods can be called in any order.
 */
package io.garbebex.network.service.profile

import app.network.errors.ResponseErrorMapper
import app.profile.api.ProfileApi
import io.garbebex.network.entity.profile.ApiMetricsQuality
import io.garbebex.network.entity.profile.ApiProfileRoom
import io.garbebex.network.entity.profile.astro.ApiAstroProfile
import io.garbebex.network.entity.profile.v2.ApiLevelResponse
import io.garbebex.network.entity.profile.v2.ApiRating
import io.garbebex.network.entity.profile.v2.ApiUserProfileData
import io.garbebex.network.entity.profile.v2.ApiUserProfileV2
import io.garbebex.network.entity.profile.v2.RoomType
import io.garbebex.network.response.Either

/**
 * Both constructor dependencies are shared by every method: api performs the requests and
 * errorParser turns a rejected response into a failure value.
 */
class ProfileNetworkServiceV2(
    private val errorParser: ResponseErrorMapper,
    private val api: ProfileApi,
) {

    /**
     * Success needs a 2xx status and a non-null data field inside the body; only that inner data
     * is returned, and the wrapper is dropped.
     */
    suspend fun createAstroProfile(profile: ApiAstroProfile): Either<ApiAstroProfile> = try {
        val response = api.createAstroProfile(profile)
        val responseBody = response.body()
        val data = responseBody?.data
        // The response is passed to parseError even for a 2xx status whose body or data is null,
        // so the mapper is also used for that case.
        if (!response.isSuccessful || responseBody == null || data == null) {
            Either.failure(errorParser.parseError(response))
        } else {
            Either(data)
        }
    } catch (ex: Throwable) {
        Either.failure(ex)
    }

    suspend fun getAdminRooms(profileId: String): Either<List<ApiProfileRoom>> = try {
        // profileId is sent as the only query entry, and its value is passed on unchanged.
        val query: HashMap<String, String> = hashMapOf("profileId" to profileId)
        val response = api.getProfileRooms(query)
        val responseBody = response.body()
        val data = responseBody?.data
        if (!response.isSuccessful || responseBody == null || data == null) {
            Either.failure(errorParser.parseError(response))
        } else {
            Either(data)
        }
    } catch (ex: Throwable) {
        Either.failure(ex)
    }

    suspend fun getAstroProfiles(): Either<List<ApiAstroProfile>> = try {
        val response = api.getAstroProfiles()
        val responseBody = response.body()
        val data = responseBody?.data
        if (!response.isSuccessful || responseBody == null || data == null) {
            Either.failure(errorParser.parseError(response))
        } else {
            Either(data)
        }
    } catch (ex: Throwable) {
        Either.failure(ex)
    }

    suspend fun getLevelInfo(): Either<ApiLevelResponse> = try {
        val response = api.getLevelMapping()
        val responseBody = response.body()
        val data = responseBody?.data
        if (!response.isSuccessful || responseBody == null || data == null) {
            Either.failure(errorParser.parseError(response))
        } else {
            Either(data)
        }
    } catch (ex: Throwable) {
        Either.failure(ex)
    }

    suspend fun getQualityMetrics(): Either<ApiMetricsQuality> = try {
        val response = api.getQualityMetrics()
        val responseBody = response.body()
        val data = responseBody?.data
        // A null body also leaves data null, so this shorter check rejects the same responses as
        // the three-part checks elsewhere.
        if (!response.isSuccessful || data == null) {
            Either.failure(errorParser.parseError(response))
        } else {
            Either(data)
        }
    } catch (ex: Throwable) {
        Either.failure(ex)
    }

    suspend fun getRatingGroup(): Either<List<ApiRating>> = try {
        // The review-item request always uses the same fixed argument, so this method takes no
        // parameters.
        val response = api.getReviewItems("ASTRO_PRIVATE_CALL")
        val responseBody = response.body()
        val data = responseBody?.data
        if (!response.isSuccessful || data == null) {
            Either.failure(errorParser.parseError(response))
        } else {
            Either(data)
        }
    } catch (ex: Throwable) {
        Either.failure(ex)
    }

    suspend fun getReviews(page: Int, limit: Int, profileId: String): Either<List<ApiUserProfileV2.ApiUserProfileRnr.ApiCommentedReview>> = try {
        // page and limit go into the query as Int values unchanged, so any range checking is left
        // to the API.
        val query: HashMap<String, Any> = hashMapOf("profileId" to profileId, "page" to page, "limit" to limit)
        val response = api.getAllReviews(query)
        val responseBody = response.body()
        val data = responseBody?.data
        if (!response.isSuccessful || responseBody == null || data == null) {
            Either.failure(errorParser.parseError(response))
        } else {
            Either(data)
        }
    } catch (ex: Throwable) {
        Either.failure(ex)
    }

    suspend fun getUserProfileV2(profileId: String): Either<ApiUserProfileV2> = try {
        val query: HashMap<String, String> = hashMapOf("profileId" to profileId)
        val response = api.getProfilePage(query)
        val responseBody = response.body()
        val data = responseBody?.data
        if (!response.isSuccessful || data == null) {
            Either.failure(errorParser.parseError(response))
        } else {
            Either(data)
        }
    } catch (ex: Throwable) {
        Either.failure(ex)
    }

    /**
     * Although the result type is Unit, a success still requires a non-null data field in the
     * body.
     */
    suspend fun removeAstroProfile(profileId: String): Either<Unit> = try {
        val response = api.deleteAstroProfile(profileId)
        val responseBody = response.body()
        val data = responseBody?.data
        if (!response.isSuccessful || responseBody == null || data == null) {
            Either.failure(errorParser.parseError(response))
        } else {
            Either(data)
        }
    } catch (ex: Throwable) {
        Either.failure(ex)
    }

    suspend fun setDmRestrictions(nobody: Boolean, everyone: Boolean, followingOne: Boolean, diamondGifters: Boolean): Either<ApiUserProfileData> = try {
        // mapOf keeps insertion order, so the filtered keys keep the order nobody, everyone,
        // diamondGifters, followingOne; for example, everyone=true and followingOne=true give
        // ["everyone", "followingOne"].
        val categories = mapOf("nobody" to nobody, "everyone" to everyone, "diamondGifters" to diamondGifters, "followingOne" to followingOne)
        // If all four flags are false, the list is empty but is still sent. Nothing here stops
        // nobody and everyone from being sent together.
        val selectedList = categories.filter { entry -> entry.value }.keys.toList()
        val query: HashMap<String, List<String>?> = hashMapOf("userSelectedDmRestriction" to selectedList)
        val response = api.checkBlockDmRestrictions(query)
        val responseBody = response.body()
        val data = responseBody?.data
        if (!response.isSuccessful || data == null) {
            Either.failure(errorParser.parseError(response))
        } else {
            Either(data)
        }
    } catch (ex: Throwable) {
        Either.failure(ex)
    }

    suspend fun setFreeToggle(isEnabled: Boolean): Either<ApiUserProfileData> = try {
        // The one flag is sent under the key isEnabled, and the updated profile data comes back on
        // success.
        val query: HashMap<String, Boolean> = hashMapOf("isEnabled" to isEnabled)
        val response = api.updateFreeCallsAcceptance(query)
        val responseBody = response.body()
        val data = responseBody?.data
        if (!response.isSuccessful || data == null) {
            Either.failure(errorParser.parseError(response))
        } else {
            Either(data)
        }
    } catch (ex: Throwable) {
        Either.failure(ex)
    }

    suspend fun setGiftPrivacyToggle(giftsPrivacy: Boolean): Either<ApiUserProfileData> = try {
        // The updated profile data is returned only when the response carries a non-null data
        // field.
        val query: HashMap<String, Boolean> = hashMapOf("giftsPrivacy" to giftsPrivacy)
        val response = api.toggleGiftsPrivacy(query)
        val responseBody = response.body()
        val data = responseBody?.data
        if (!response.isSuccessful || data == null) {
            Either.failure(errorParser.parseError(response))
        } else {
            Either(data)
        }
    } catch (ex: Throwable) {
        Either.failure(ex)
    }

    suspend fun submitRating(rating: Int, roomType: RoomType, profileId: String, comment: String, sessionId: String, reviewItems: ArrayList<Any>): Either<Unit> = try {
        // roomType is sent as its lower-cased enum name, so RoomType.PC becomes "pc". reviewItems
        // is placed in the map as it is.
        val query: HashMap<String, Any> = hashMapOf(
            "reviewItems" to reviewItems,
            "profileId" to profileId,
            "comment" to comment,
            "rating" to rating,
            "roomType" to roomType.name.lowercase(),
            "sessionId" to sessionId,
        )
        val response = api.submitReview(query)
        val responseBody = response.body()
        // Unlike most methods here, success needs only a non-null body, and the whole body is
        // wrapped rather than a data field.
        if (!response.isSuccessful || responseBody == null) {
            Either.failure(errorParser.parseError(response))
        } else {
            Either(responseBody)
        }
    } catch (ex: Throwable) {
        Either.failure(ex)
    }

    suspend fun updateAstroProfile(id: String, profile: ApiAstroProfile): Either<ApiAstroProfile> = try {
        // id and the profile go to the API as separate arguments, and the profile returned by the
        // server replaces the caller's copy.
        val response = api.updateAstroProfile(id, profile)
        val responseBody = response.body()
        val data = responseBody?.data
        if (!response.isSuccessful || responseBody == null || data == null) {
            Either.failure(errorParser.parseError(response))
        } else {
            Either(data)
        }
    } catch (ex: Throwable) {
        Either.failure(ex)
    }

    suspend fun updateCallStatus(status: Boolean, rowType: RoomType): Either<Unit> = try {
        val query = hashMapOf<String, Boolean>( "status" to status )
        // Only PC, PC_AUDIO and Chat have a path. Any other RoomType throws before a request is
        // made, and the catch below turns that into a failure.
        val path = when (rowType) {
            RoomType.PC -> "receiveSelveRen"
            RoomType.PC_AUDIO -> "receiveAudioCall"
            RoomType.Chat -> "receiveVelveTra"
            else -> throw Exception("Wrong pageType $rowType")
        }
        val response = api.updateProfilePage(path, query)
        val responseBody = response.body()
        // The body content is ignored; a non-null body with a 2xx status is enough to return Unit.
        if (!response.isSuccessful || responseBody == null) {
            Either.failure(errorParser.parseError(response))
        } else {
            Either(Unit)
        }
    } catch (ex: Throwable) {
        Either.failure(ex)
    }

    suspend fun updateCallStatuses(): Either<Unit> = try {
        // The keys match the three paths used by updateCallStatus, so one request switches all
        // three off instead of three separate calls.
        val body = hashMapOf(
            "receiveSelveRen" to false,
            "receiveAudioCall" to false,
            "receiveVelveTra" to false,
        )
        val response = api.updateAllPermissions(body)
        val responseBody = response.body()
        if (!response.isSuccessful || responseBody == null) {
            Either.failure(errorParser.parseError(response))
        } else {
            Either(Unit)
        }
    } catch (ex: Throwable) {
        Either.failure(ex)
    }

    suspend fun updateReview(id: String, isPinned: Boolean?, isHiddenReview: Boolean?): Either<ApiUserProfileV2.ApiUserProfileRnr.ApiCommentedReview> = try {
        // The id is always sent. Each flag is added only when it is non-null, so passing null for
        // both sends just the id.
        val query = hashMapOf<String, Any>(
            "id" to id,
        ).also {
            isPinned?.let { pinned -> it["isPinned"] = pinned}
            isHiddenReview?.let { hidden -> it["isHiddenReview"] = hidden}
        }
        // Success returns the updated review from the data field, and it is treated as a failure
        // if data is absent.
        val response = api.updateReviewFlags(query)
        val responseBody = response.body()
        val data = responseBody?.data
        if (!response.isSuccessful || responseBody == null || data == null) {
            Either.failure(errorParser.parseError(response))
        } else {
            Either(data)
        }
    } catch (ex: Throwable) {
        Either.failure(ex)
    }
}
