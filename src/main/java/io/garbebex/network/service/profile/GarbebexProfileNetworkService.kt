/*
 * Wraps the account and profile calls of UserAccountApi in suspend functions that return Either,
 * so callers get a value or a Throwable and never a thrown exception. Each method builds a string
 * map or multipart body, makes one API call, then checks in turn: HTTP success, a non-null body,
 * and in most methods the body's own code and a non-null data field. A failed check becomes a
 * failure built by ResponseErrorMapper.parseError, and any Throwable thrown during the call is
 * caught and returned as a failure. The Application is used only to read ANDROID_ID, which
 * getUserProfile and updatePushToken send. No state is kept between calls, so the methods can run
 * in any order.
 */
package io.garbebex.network.service.profile

import android.app.Application
import android.provider.Settings
import app.network.errors.ResponseErrorMapper
import app.profile.api.UserAccountApi
import io.garbebex.network.entity.notifications.ApiUserNotification
import io.garbebex.network.entity.profile.ApiAuthenticationMethod
import io.garbebex.network.entity.profile.ApiUpdatingProfilePicResult
import io.garbebex.network.entity.profile.ApiUserProfile
import io.garbebex.network.entity.profile.ApiUserStats
import io.garbebex.network.entity.videopost.ApiOwnerData
import io.garbebex.network.exception.ApiException
import io.garbebex.network.response.Either
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.InputStream

/**
 * Holds no mutable state; the three constructor values are only read, so one instance can serve
 * concurrent callers.
 */
class GarbebexProfileNetworkService(
        private val application: Application,
        private val errorMapper: ResponseErrorMapper,
        private val profileApi: UserAccountApi
) {

    /**
     * Maps each ApiAuthenticationMethod to the keys the server expects for it. The when has no
     * else branch, so it must cover every subtype, and a new subtype will not compile until it
     * gets a branch here. Google sends its token as "firebaseId" and the literal "0" as "contact".
     * Phone sends the otp. TrueCaller sends "loginType" = "truecaller" and no otp. Values are
     * String? because the method fields may be nullable.
     */
    private fun buildAuthParams(method: ApiAuthenticationMethod, deviceId: String): HashMap<String, String?> {
        return when (method) {
            is ApiAuthenticationMethod.Google -> hashMapOf(
                    "firebaseId" to method.token,
                    "contact" to "0",
                    "deviceId" to deviceId
            )
            is ApiAuthenticationMethod.Phone -> hashMapOf(
                    "contact" to method.phoneNumber,
                    "countryCode" to method.countryCode,
                    "otp" to method.otp,
                    "deviceId" to deviceId
            )
            is ApiAuthenticationMethod.TrueCaller ->  hashMapOf(
                    "loginType" to "truecaller",
                    "contact" to method.phoneNumber,
                    "countryCode" to method.countryCode,
                    "deviceId" to deviceId
            )
        }
    }

    /**
     * Sends only "lastName" through updateProfile. Success needs HTTP success, a body, a body code
     * of 200 and a non-null data, though that data is then dropped. For example, HTTP 200 with
     * body code 200 and data null still fails.
     */
    suspend fun changeLastName(lastName: String): Either<Unit> {
        return try {
            val params = hashMapOf<String, String?>("lastName" to lastName)
            val result = profileApi.updateProfile(params)
            if (result.isSuccessful)
                when(val body = result.body()) {
                    null -> Either.failure(errorMapper.parseError(result))
                    else -> when(body.code) {
                        200 -> {
                            when (body.data) {
                                null -> Either.failure(errorMapper.parseError(result))
                                else -> Either(Unit)
                            }
                        }
                        else -> Either.failure(errorMapper.parseError(result))
                    }
                }
            else Either.failure(errorMapper.parseError(result))
        } catch (th: Throwable) {
            // Because Throwable is caught, a coroutine CancellationException thrown by the call
            // also comes back as a failure value instead of propagating.
            Either.failure(th)
        }
    }

    /**
     * Uses the separate updateUsername endpoint, with the same checks as changeLastName: code 200
     * and non-null data, returning Unit.
     */
    suspend fun changeUserName(username: String): Either<Unit> {
        return try {
            val params = hashMapOf<String, String?>("username" to username)
            val result = profileApi.updateUsername(params)
            if(result.isSuccessful) {
                when(val body = result.body()) {
                    null -> Either.failure(errorMapper.parseError(result))
                    else -> when(body.code) {
                        200 -> {
                            when(body.data) {
                                null -> Either.failure(errorMapper.parseError(result))
                                else -> Either(Unit)
                            }
                        }
                        else -> Either.failure(errorMapper.parseError(result))
                    }
                }
            } else Either.failure(errorMapper.parseError(result))
        } catch (th: Throwable) {
            Either.failure(th)
        }
    }

    /**
     * Weaker check than the other methods: only HTTP success and a non-null body are needed.
     * body.code and data are never read, so any code inside a successful response counts as
     * success.
     */
    suspend fun checkUserName(username: String): Either<Unit> {
        return try {
            val params = hashMapOf<String, String?>("username" to username)
            val result = profileApi.checkUsername(params)
            if(result.isSuccessful) {
                when(result.body()) {
                    null -> Either.failure(errorMapper.parseError(result))
                    else -> Either(Unit)
                }
            } else Either.failure(errorMapper.parseError(result))
        } catch (th: Throwable) {
            Either.failure(th)
        }
    }

    /**
     * Sends the same parameter map that buildAuthParams gives for the chosen method. Success
     * requires a non-null body whose code field is 204. A bare HTTP 204 with no content gives a
     * null body in Retrofit, so it lands in the failure branch.
     */
    suspend fun deleteAccount(method: ApiAuthenticationMethod, deviceId: String): Either<Unit>  {
        return try {
            val result = profileApi.deleteUser(buildAuthParams(method, deviceId))
            if(result.isSuccessful) {
                when (val body = result.body()) {
                    null -> Either.failure(errorMapper.parseError(result))
                    else -> {
                        when(body.code) {
                            204 -> {
                                Either(Unit)
                            }
                            else -> Either.failure(errorMapper.parseError(result))
                        }
                    }
                }
            } else Either.failure(errorMapper.parseError(result))
        } catch (th: Throwable) {
            Either.failure(th)
        }
    }

    /**
     * Returns the whole ApiOwnerData that getOwnerData gives for the username, not a single id
     * field. It needs code 200 and non-null data.
     */
    suspend fun getUserId(username: String): Either<ApiOwnerData> {
        return try {
            val response = profileApi.getOwnerData(username)
            if (response.isSuccessful) {
                when (val body = response.body()) {
                    null -> Either.failure(errorMapper.parseError(response))
                    else -> when(body.code) {
                        200 -> {
                            when(val data = body.data) {
                                null -> Either.failure(errorMapper.parseError(response))
                                else -> Either(data)
                            }
                        }
                        else -> Either.failure(errorMapper.parseError(response))
                    }
                }
            } else Either.failure(errorMapper.parseError(response))
        } catch (th: Throwable)  {
            Either.failure(th)
        }
    }

    /**
     * Unwraps body, data and apiUserNotifications in that order before looking at the code. A null
     * at any of these levels fails even when the code is 200, while an empty list succeeds. The
     * page is passed to the API as pageNumber.
     */
    suspend fun getUserNotifications(page: Int): Either<List<ApiUserNotification>> {
        return try {
            val result = profileApi.getNotifications(pageNumber = page)
            if (result.isSuccessful) {
                when(val body = result.body()) {
                    null -> Either.failure(errorMapper.parseError(result))
                    else -> when (val data = body.data) {
                        null -> Either.failure(errorMapper.parseError(result))
                        else -> when(val apiResponse = data.apiUserNotifications) {
                            null -> Either.failure(errorMapper.parseError(result))
                            else -> when(body.code) {
                                // These three codes are accepted alike. Even under 204 a non-null
                                // list is needed, since it was checked above.
                                200,
                                204,
                                201 -> Either(apiResponse)
                                else -> Either.failure(errorMapper.parseError(result))
                            }
                        }
                    }
                }
            } else Either.failure(errorMapper.parseError(result))
        } catch (th: Throwable) {
            Either.failure(th)
        }
    }

    /**
     * Never reads body.code: any non-null data in an HTTP-successful response is returned as the
     * profile.
     */
    suspend fun getUserProfile(
            userId: String,
            ownerId: String,
            language: String
    ): Either<ApiUserProfile> {

        return try {
            // All values are non-null, so the map is typed HashMap<String, String>.
            val params = hashMapOf(
                    "ownerId" to ownerId,
                    "userId" to userId,
                    "language" to language
            )
            // Read on every call and passed as its own argument to getProfile, separate from the
            // parameter map.
            val deviceId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
            val result = profileApi.getProfile(deviceId, params)
            if (result.isSuccessful) {
                when(val body = result.body()) {
                    null -> Either.failure(errorMapper.parseError(result))
                    else -> when(val data = body.data) {
                        null -> Either.failure(errorMapper.parseError(result))
                        else -> Either(data)
                    }
                }
            } else Either.failure(errorMapper.parseError(result))
        } catch (th: Throwable) {
            Either.failure(th)
        }
    }

    /**
     * Takes no arguments. It needs code 200 and non-null data, which is returned as the stats.
     */
    suspend fun getUserStats(): Either<ApiUserStats> {
        return try {
            val result = profileApi.getUserStats()
            if (result.isSuccessful) {
                when(val body = result.body()) {
                    null -> Either.failure(errorMapper.parseError(result))
                    else -> when(body.code) {
                        200 -> {
                            when(val data = body.data) {
                                null -> Either.failure(errorMapper.parseError(result))
                                else -> Either(data)
                            }
                        }
                        else -> Either.failure(errorMapper.parseError(result))
                    }
                }
            } else Either.failure(errorMapper.parseError(result))
        } catch (th: Throwable) {
            Either.failure(th)
        }
    }

    /**
     * The token is sent as "idToken". Only code 200 is checked, and body.data is returned as is,
     * so a success may hold null. That is why the result type is Either<Any?>.
     */
    suspend fun linkEmail(token: String): Either<Any?> {
        return try {
            val params = hashMapOf("idToken" to token)
            val result = profileApi.linkEmail(params)
            if (result.isSuccessful) {
                when(val body = result.body()) {
                    null -> Either.failure(errorMapper.parseError(result))
                    else -> when(body.code) {
                        200 -> {
                            Either(body.data)
                        }
                        else -> Either.failure(errorMapper.parseError(result))
                    }
                }
            } else Either.failure(errorMapper.parseError(result))
        } catch (th: Throwable) {
            Either.failure(th)
        }
    }

    /**
     * The token argument is sent under the key "otp", next to the caller's deviceId and
     * countryCode. Failures on an HTTP-successful response skip errorMapper and build ApiException
     * directly; HTTP errors still go through errorMapper.
     */
    suspend fun linkPhoneNumber(
            phoneNumber: String,
            token: String,
            deviceId: String,
            countryCode: String
    ): Either<Unit>  {
        return try {
            val params = hashMapOf(
                    "contact" to phoneNumber,
                    "otp" to token,
                    "deviceId" to deviceId,
                    "countryCode" to countryCode
            )
            val response = profileApi.linkAccount(params)
            // every failure carries the server's message, when there is one
            if (response.isSuccessful){
                when(val body = response.body()) {
                    // A missing body gives an ApiException with a null message, not the mapper's
                    // parsed error.
                    null ->  Either.failure(ApiException(null as String?))
                    else -> when(body.code) {
                        200 -> Either(Unit)
                        else -> Either.failure(ApiException(body.message))
                    }
                }
            } else Either.failure(errorMapper.parseError(response))
        } catch (th: Throwable)  {
            Either.failure(th)
        }
    }

    /**
     * The path string goes up as the "userId" text/plain part. A null stream sends the request
     * with no picture part. Both branches return non-null data without reading body.code.
     */
    suspend fun updateProfilePic(path: String, stream: InputStream?): Either<ApiUpdatingProfilePicResult> {
        return try {
            val text = path.toRequestBody("text/plain".toMediaType())
            if (stream == null) {
                val result = profileApi.updateProfilePic(picture = null, userId = text)
                if (result.isSuccessful) {
                    when(val body = result.body()) {
                        null -> Either.failure(errorMapper.parseError(result))
                        else -> when(val data = body.data)  {
                            null -> Either.failure(errorMapper.parseError(result))
                            else -> Either(data)
                        }
                    }
                } else Either.failure(errorMapper.parseError(result))
            } else {
                // Reads the whole stream into memory. The stream is not closed here, so the caller
                // still owns it.
                val bytes = stream.readBytes()
                val filename = System.currentTimeMillis().toString() + ".png"
                val bytesBody = bytes.toRequestBody("image/*".toMediaType())
                // The file goes up under the form field "userMedia".
                val file = MultipartBody.Part.createFormData("userMedia", filename, bytesBody)
                val result = profileApi.updateProfilePic(picture = file, userId = text)
                if (result.isSuccessful) {
                    when (val body = result.body()) {
                        null -> Either.failure(errorMapper.parseError(result))
                        else -> when (val data = body.data) {
                            null -> Either.failure(errorMapper.parseError(result))
                            else -> Either(data)
                        }
                    }
                } else Either.failure(errorMapper.parseError(result))
            }
        } catch (th: Throwable) {
            Either.failure(th)
        }
    }

    /**
     * The push token is sent under the key "deviceId", and this device's ANDROID_ID under
     * "androidId". Success needs only code 200; data is ignored.
     */
    suspend fun updatePushToken(pushToken: String): Either<Unit> {
        return try {
            val deviceId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
            val params = hashMapOf(
                    "deviceId" to pushToken,
                    "androidId" to deviceId
            )
            val result = profileApi.updateDeviceInfo(params)
            if (result.isSuccessful) {
                when(val body = result.body()) {
                    null -> Either.failure(errorMapper.parseError(result))
                    else -> when(body.code) {
                        200 -> Either(Unit)
                        else -> Either.failure(errorMapper.parseError(result))
                    }
                }
            } else Either.failure(errorMapper.parseError(result))
        } catch (th: Throwable) {
            Either.failure(th)
        }
    }

    /**
     * Shares the updateProfile endpoint with changeLastName and uses the same checks: code 200 and
     * non-null data.
     */
    suspend fun updateUserDetails(
            userId: String,
            userName: String,
            statusText: String?,
            bornPlace: String?,
            bornTime: String?
    )
            : Either<Unit>  {

        return try {
            // Blank optional text becomes null through takeUnless, so statusText "  " is sent as
            // null, not as spaces. "dob" is always null, and the map is typed HashMap<String,
            // String?>.
            val params = hashMapOf(
                    "userId" to userId,
                    "name" to userName,
                    "status" to statusText.takeUnless { it.isNullOrBlank() },
                    "dob" to  null,
                    "birthTimestamp" to bornTime.takeUnless { it.isNullOrBlank() },
                    "birthPlace" to bornPlace.takeUnless { it.isNullOrBlank() }
            )
            val result = profileApi.updateProfile(params)
            if (result.isSuccessful) {
                when(val body = result.body()) {
                    null -> Either.failure(errorMapper.parseError(result))
                    else -> when(body.code) {
                        200 -> {
                            when(body.data) {
                                null -> Either.failure(errorMapper.parseError(result))
                                else -> Either(Unit)
                            }
                        }
                        else -> Either.failure(errorMapper.parseError(result))
                    }
                }
            } else Either.failure(errorMapper.parseError(result))
        } catch (th: Throwable) {
            Either.failure(th)
        }
    }
}
