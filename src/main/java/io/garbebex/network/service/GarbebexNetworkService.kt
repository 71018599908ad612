/*
 * Wraps each GarbebexApi endpoint in a suspend function that builds a request map, awaits the HTTP
 * response and turns its status, body code and data into an Either value. Many calls first read
 * ANDROID_ID from Settings.Secure through the held Context and pass it as the first argument. If
 * that id is null, the `!!` throws, and the catch block returns the exception as a failure.
 * Rejected responses are converted by errorMapper.parseError, except in toggleUserFollowState,
 * which uses fallbackErrorMapper. The injected dependencies are the only state, so calls need no
 * particular order.
 */
package io.garbebex.network.service

import android.content.Context
import android.provider.Settings
import app.network.errors.ApiErrorParser
import app.network.errors.ResponseErrorMapper
import io.garbebex.network.entity.ApiAssetActivePlan
import io.garbebex.network.entity.chat.ApiContact
import io.garbebex.network.entity.core.ApiCounterStats
import io.garbebex.network.entity.core.ApiUserCountry
import io.garbebex.network.entity.profile.ApiFollowState
import io.garbebex.network.entity.profile.ApiSwitchGenderResult
import io.garbebex.network.entity.profile.ApiSwitchLanguageResult
import io.garbebex.network.entity.profile.ApiUserBlock
import io.garbebex.network.entity.profile.ApiUserWalletStats
import io.garbebex.network.entity.purchase.ApiActivePlan
import io.garbebex.network.entity.purchase.PurchaseState
import io.garbebex.network.entity.widget.ApiHomeWidgetData
import io.garbebex.network.response.BaseResponse
import io.garbebex.network.response.Either
import io.garbebex.network.response.FollowersResponse
import network.service.GarbebexApi

/**
 * Each method turns the GarbebexApi call, its body code and any thrown exception into a result
 * value instead of throwing. getHomeWidget is the one exception: it reports errors inside
 * ApiHomeWidgetData.
 */
class GarbebexNetworkService(
    private val context: Context,
    private val errorMapper: ApiErrorParser,
    private val api: GarbebexApi,
    private val fallbackErrorMapper: ResponseErrorMapper,
) {
    /**
     * Success depends only on the body code being 200; isSuccessful is not checked. A missing body
     * or any other code goes to errorMapper.
     */
    suspend fun blockUser(userId: String): Either<Unit> {
        val blockUserRequest = hashMapOf<String, Any>("userId" to userId)
        return try {
            val response = api.blockUser(blockUserRequest)
            val baseResp = response.body()
            if (baseResp?.code == 200) {
                return Either(Unit)
            }
            Either.failure(errorMapper.parseError(response))
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }

    /**
     * Always asks for type ROOM_WAITLIST and page 1, so callers only ever get that first page.
     */
    suspend fun getActivePlansForRoomWaitList(): Either<List<ApiActivePlan>> {
        return try {
            val params = hashMapOf<String, Any>(
                "type" to "ROOM_WAITLIST",
                "page" to 1
            )
            val response = api.getActivePlans(
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!,
                params)
            val data = response.body()?.data
            when {
                // An empty list with a successful status still counts as success; only a null data
                // field or a failed status is rejected.
                response.isSuccessful && data != null -> Either(data)
                else -> Either.failure(errorMapper.parseError(response))
            }
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }

    /**
     * Forwards type and productId unchanged to getAudioRoomsActivePlans and uses the same rule as
     * the plan call above: a successful status plus non-null data.
     */
    suspend fun getAssetPlans(type: String, productId: String): Either<List<ApiAssetActivePlan>> {
        return try {
            val requestBody = hashMapOf<String, Any>("type" to type, "productId" to productId)
            val response = api.getAudioRoomsActivePlans(
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!,
                requestBody)
            val data = response.body()?.data
            when {
                response.isSuccessful && data != null -> Either(data)
                else -> Either.failure(errorMapper.parseError(response))
            }
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }


    /**
     * The wallet call is sent with an empty parameter map, so only the device id identifies the
     * request.
     */
    suspend fun getBalance(): Either<ApiUserWalletStats> {
        return try {
            val response = api.getWalletBalance(
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!,
                HashMap())
            val data = response.body()?.data
            when {
                response.isSuccessful && data != null -> Either(data)
                else -> Either.failure(errorMapper.parseError(response))
            }
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }

    /**
     * page and limit are passed through without range checks.
     */
    suspend fun getBlockList(page: Int, limit: Int): Either<List<ApiUserBlock?>> {
        return try {
            val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val params = hashMapOf<String, Any>("page" to page, "limit" to limit)
            val blockListResp = api.getBlockedUsers(deviceId!!, params)
            // If data is not a List, the `as` cast throws and the catch returns that as a failure.
            // Null entries inside the list are kept as they are.
            val data = blockListResp.body()?.data as List<ApiUserBlock?>?
            when {
                blockListResp.isSuccessful && data != null -> Either(data)
                else -> Either.failure(errorMapper.parseError(blockListResp))
            }
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }

    /**
     * Unlike the plan calls, this checks the body code and not the HTTP status.
     */
    suspend fun getCountry(): Either<ApiUserCountry> {
        return try {
            val response = api.getCountryData()
            val data = response.body()?.data as ApiUserCountry?
            if (response.body() == null || response.body()?.code != 200 || data == null) {
                return Either.failure(errorMapper.parseError(response))
            }
            Either(data)
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }

    /**
     * Sends limit and skip as query parameters for the given userId's followers.
     */
    suspend fun getFollowers(limit: Int, skip: Int, userId: String): Either<List<ApiContact>> {
        return try {
            val followersRequestParams = hashMapOf<String, Any>("limit" to limit, "skip" to skip)
            val followersResponse = api.getFollowers(userId, followersRequestParams)
            val followersData = followersResponse.body()?.data as FollowersResponse?
            val contacts = followersData?.getFollowersOrFollowings()?.mapNotNull { it.contact }
            when {
                followersResponse.isSuccessful && contacts != null -> Either(contacts)
                else -> Either.failure(errorMapper.parseError(followersResponse))
            }
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }

    /**
     * Always returns an ApiHomeWidgetData built from location, token and an error slot. On a bad
     * response the location and token may still be filled alongside the error. On an exception
     * both are null and the exception is stored.
     */
    suspend fun getHomeWidget(deviceModel: String,
                              country: String,
                              deviceId: String,
                              versionName: String,
                              deviceBrand: String,
                              language: String): ApiHomeWidgetData {
        return try {
            // Keys are sent exactly as written, including the lower-case devicemodel and deviceID
            // spellings; platform is always android.
            val requestBody = hashMapOf<String, Any>(
                "devicemodel" to deviceModel,
				"country" to country,
				"deviceID" to deviceId,
				"versionName" to versionName,
				"platform" to "android",
				"deviceBrand" to deviceBrand,
				"language" to language
            )
            val response = api.getHomeWidget(requestBody)
            val homeWidgetApiResponse = response.body()
            val data = homeWidgetApiResponse?.mData
            // The token comes from a response header, not from the body.
            val token = response.headers()["token"]
            // Writes the header token into the body data, but only when mData exists; the token is
            // also passed separately below.
            data?.token = token
            val location = homeWidgetApiResponse?.location
            ApiHomeWidgetData(
                location,
                token,
                if (response.body() == null || homeWidgetApiResponse?.mCode != 200 || data == null) errorMapper.parseError(response) else null)
        } catch (e: Throwable) {
            ApiHomeWidgetData(null, null, e)
        }
    }

    /**
     * Body codes become states instead of failures: 204 gives NOT_ENOUGH_FUNDS, 200 gives
     * SUCCESSFUL, and any other code or a null body gives SERVER_ERROR. Only thrown exceptions
     * become Either.failure. entityId is sent both as its own argument and inside the body.
     */
    suspend fun getPurchase(entityId: String, type: String): Either<PurchaseState> {
        return try {
            val requestBody = hashMapOf<String, Any>("type" to type, "entityId" to entityId)
            val response = api.purchasePromotion(
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!,
                entityId,
                requestBody)
            val res = response.body()
            when {
                res?.code == 204 -> Either(PurchaseState.NOT_ENOUGH_FUNDS)
                res?.code == 200  -> Either(PurchaseState.SUCCESSFUL)
                else -> Either(PurchaseState.SERVER_ERROR)
            }
        } catch (e: Throwable)  {
            Either.failure(e)
        }
    }

    /**
     * isFollowers picks the followers or the followings endpoint. senderId is the endpoint
     * argument, while userId travels in the params together with limit and skip. The whole
     * FollowersResponse is returned, not just the contacts.
     */
    suspend fun getUserFollowers(limit: Int,
                                 skip: Int,
                                 userId: String,
                                 senderId: String,
                                 isFollowers: Boolean): Either<FollowersResponse> {
        return try {
            val params = hashMapOf<String, Any>("limit" to limit, "skip" to skip, "userId" to userId)
            val response = if (isFollowers) {
                api.getFollowers(senderId, params)
            } else {
                api.getFollowings(senderId, params)
            }
            val data = response.body()?.data as FollowersResponse?
            when {
                response.isSuccessful && data != null -> Either(data)
                else -> Either.failure(errorMapper.parseError(response))
            }
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }

    /**
     * Success needs a body with code 200 and non-null data; anything else goes to errorMapper.
     */
    suspend fun getUserStats(userId: String): Either<ApiCounterStats> {
        return try {
            val params = HashMap<String, Any>()
            params["userId"] = userId
            val response = api.getUserStats(
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!,
                params)
            val baseResp = response.body()
            val data = baseResp?.data as ApiCounterStats?
            if (baseResp == null || baseResp.code != 200 || data == null) {
                return Either.failure(errorMapper.parseError(response))
            }
            Either(data)
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }

    /**
     * Posts the caller's map unchanged to mapDeviceId.
     */
    suspend fun sendInstallReferrerData(requestBody: HashMap<String, Any>): Either<Unit> {
        return try {
            val response = api.mapDeviceId(requestBody)
            val baseResp = response.body()
            // Success needs a body, body code 200 and non-null data; the data value is then
            // discarded and Unit returned.
            val data = baseResp?.data as Unit?
            if (baseResp == null || baseResp.code != 200 ||
				data == null || !listOf(200,
						201,
						204).contains(baseResp.code)) {
                return Either.failure(errorMapper.parseError(response))
            }
            Either(Unit)
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }

    /**
     * Errors here go through fallbackErrorMapper instead of errorMapper.
     */
    suspend fun toggleUserFollowState(userId: String, followUserId: String): Either<Boolean> {
        return try {
            val requestBody = hashMapOf<String, Any>("userId" to userId, "followUserId" to followUserId)
            val response = api.followUsers(requestBody)
            val baseResp = response.body()
            val data = baseResp?.data as ApiFollowState?
            when {
                // Needs body code 200 and a non-null followId. The result is true only when
                // followId equals 1, so followId 0 or 2 gives Either(false).
                baseResp?.code == 200 && data?.followId != null -> Either(data.followId == 1)
                else -> Either.failure(fallbackErrorMapper.parseError(response))
            }
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }

    /**
     * The request key is unblockUserId, unlike blockUser's userId. Success again depends only on
     * body code 200.
     */
    suspend fun unblockUser(userId: String): Either<Unit> {
        val removeBlockedUserRequest = hashMapOf<String, Any>("unblockUserId" to userId)
        return try {
            val response = api.unblockUser(removeBlockedUserRequest)
            val baseResp = response.body()
            if (baseResp?.code == 200) {
                return Either(Unit)
            }
            Either.failure(errorMapper.parseError(response))
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }

    /**
     * Uses the same modifyUserDetails endpoint as updateGender, with only birthDate in the map.
     */
    suspend fun updateBirthDate(birthDate: String): Either<Unit> {
        return try {
            val updateBirthDateRequest = hashMapOf<String, Any>("birthDate" to birthDate)
            val response = api.modifyUserDetails(updateBirthDateRequest)
            val baseResponse = response.body()
            val data = baseResponse?.data as ApiSwitchGenderResult?
            if (baseResponse == null || baseResponse.code != 200 ||
				data == null || !listOf(200,
						201,
						204).contains(baseResponse.code)) {
                return Either.failure(errorMapper.parseError(response))
            }
            // The parsed ApiSwitchGenderResult is used only for the null check; callers get Unit.
            Either(Unit)
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }

    /**
     * Returns the gender reported in the response data, not the gender argument. A null gender in
     * the reply counts as a failure.
     */
    suspend fun updateGender(gender: Int, userId: String): Either<Int> {
        return try {
            val updateGenderRequest = hashMapOf<String, Any>(
                    "userId" to userId,
					"gender" to gender)
            val response = api.modifyUserDetails(updateGenderRequest)
            val baseResp = response.body()
            val data = baseResp?.data as ApiSwitchGenderResult?
            when {
                baseResp?.code == 200 && data != null && data.gender != null
					-> Either(data.gender)
                else -> Either.failure(errorMapper.parseError(response))
            }
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }

    /**
     * Success needs a non-null body with code 200. The whole body is returned as the
     * ApiSwitchLanguageResult rather than a data field.
     */
    suspend fun updateLanguage(userId: String, language: String): Either<ApiSwitchLanguageResult> {
        val request = hashMapOf<String, Any>(
                "userId" to userId,
				"language" to language)
        return try {
            val response = api.updateLanguage(request)
            val baseResp = response.body()
            if (baseResp != null && baseResp.code == 200) {
                return Either(baseResp)
            }
            Either.failure(errorMapper.parseError(response))
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }
}
