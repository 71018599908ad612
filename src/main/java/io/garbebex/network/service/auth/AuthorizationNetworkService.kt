/*
 * Wraps the authentication endpoints of UserAuthApi as suspend calls that return Either values
 * instead of throwing. Each method builds a request from its arguments and runs the API call
 * inside runCatching. In mapCatching it keeps the response body only when the response succeeded,
 * and otherwise throws the exception from errorMapper.parseError. getOrElse then turns any
 * throwable, whether from the call or from that mapping, into Either.failure. The class keeps no
 * state between calls, so the methods can run in any order.
 */
package io.garbebex.network.service.auth

import app.network.errors.ResponseErrorMapper
import auth.api.UserAuthApi
import io.garbebex.network.entity.auth.otp.ApiOtpRequest
import io.garbebex.network.entity.auth.otp.ApiOtpResponse
import io.garbebex.network.entity.auth.user.ApiUserResponse
import io.garbebex.network.entity.auth.user.ApiCheckUserRequest
import io.garbebex.network.entity.auth.user.ApiRegisterUserRequest
import io.garbebex.network.response.Either

/**
 * Both dependencies are read-only. Each method uses api for the request and touches errorMapper
 * only on the failure path.
 */
class AuthorizationNetworkService(
    private val api: UserAuthApi,
    private val errorMapper: ResponseErrorMapper
) {
    /**
     * Sends the Truecaller login as a parameter map with grant_type fixed to "authorization_code"
     * and code sent together with code_verifier, as in an OAuth authorization-code exchange with
     * PKCE.
     */
    suspend fun checkCheckTrueCallerUser(
        firebaseId: String,
        deviceId: String,
        country: String,
        clientId: String,
        code: String,
        codeVerifier: String,
        userAgent: String
    ): Either<ApiUserResponse> = runCatching {
        // The device id is sent twice, as the device-id header and as the deviceID parameter,
        // while firebaseId and country go only as parameters.
        api.truecallerLogin(
            headers = mapOf(
                "User-Agent" to userAgent,
                "device-id" to deviceId
            ),
            params = mapOf(
                "deviceID" to deviceId,
                "firebaseId" to firebaseId,
                "country" to country,
                "grant_type" to "authorization_code",
                "client_id" to clientId,
                "code" to code, "code_verifier" to codeVerifier
            )
        )
    }.mapCatching { apiResponse ->
        apiResponse.body().takeIf { apiResponse.isSuccessful }
            ?.let {
                // body() is read before takeIf, so a body reaches this point only on success. A
                // successful response with a null body, or a failed response that has a body, both
                // fall through to parseError instead.
                Either<ApiUserResponse>(it)
            } ?: throw errorMapper.parseError(apiResponse)
    }.getOrElse { throwable -> Either.failure(throwable) }

    /**
     * The code argument is sent as otp, and phone and countryDial are forwarded as given, null by
     * default.
     */
    suspend fun checkUserStatus(
        firebaseId: String,
        deviceId: String,
        country: String,
        clientId: String,
        code: String,
        codeVerifier: String,
        userAgent: String,
        phone: String? = null,
        countryDial: String? = null,
    ): Either<ApiUserResponse> = runCatching {
        // Uses the same two headers as the other user calls, but the payload is an
        // ApiCheckUserRequest object rather than a parameter map.
        api.checkUser(
            headers = mapOf(
                "User-Agent" to userAgent,
                "device-id" to deviceId
            ),
            request = ApiCheckUserRequest(
                deviceId = deviceId,
                firebaseId = firebaseId,
                country = country,
                phoneNumber = phone,
                otp = code,
                countryDial = countryDial,
            )
        )
    }.mapCatching { apiResponse ->
        apiResponse.body().takeIf { apiResponse.isSuccessful }
            ?.let {
                // For example, HTTP 200 with a body becomes a success, while a 401 makes
                // parseError's exception the value that getOrElse turns into Either.failure.
                Either<ApiUserResponse>(it)
            } ?: throw errorMapper.parseError(apiResponse)
    }.getOrElse { throwable -> Either.failure(throwable) }

    /**
     * phoneNumber, countryDial, truecallerId, loginType, birthPlace and birthTimestamp are always
     * sent as null here, so only the fields filled from arguments can carry data.
     */
    suspend fun register(
        firebaseId: String,
        deviceId: String,
        country: String,
        clientId: String,
        code: String,
        codeVerifier: String,
        profileImage: String?,
        dob: String,
        name: String?,
        gender: String?,
        username: String?,
        language: String?,
        email: String?,
        userAgent: String,
        lang: String?,
        appVersion: String?,
        lastName: String? = null
    ): Either<ApiUserResponse> = runCatching {
        // ApiRegisterUserRequest carries no client id, code verifier, picture, user name, e-mail or
        // app version; the code goes as the otp and dob as birthDate.
        api.registerUser(
            headers = mapOf(
                "User-Agent" to userAgent,
                "device-id" to deviceId
            ),
            request = ApiRegisterUserRequest(
                deviceId = deviceId,
                firebaseId = firebaseId,
                country = country,
                language = language,
                name = name,
                lastName = lastName,
                birthDate = dob,
                phoneNumber = null,
                otp = code,
                countryDial = null,
                gender = gender,
                truecallerId = null,
                loginType = null,
                birthPlace = null,
                birthTimestamp = null
            )
        )
    }.mapCatching { apiResponse ->
        apiResponse.body().takeIf { apiResponse.isSuccessful }
            ?.let {
                // Uses the same success test as the other methods: the request must succeed and
                // the body must be non-null.
                Either<ApiUserResponse>(it)
            } ?: throw errorMapper.parseError(apiResponse)
    }.getOrElse { throwable -> Either.failure(throwable) }

    /**
     * Unlike the other calls, this sends no headers. isWhatsAppLogin is forwarded as-is, null included.
     */
    suspend fun requestOtp(
        contact: String,
        countryCode: String,
        deviceId: String,
        isWhatsAppLogin: Boolean?
    ): Either<ApiOtpResponse> {
        // The block form with return runs the same runCatching, mapCatching and getOrElse chain as
        // the expression-bodied methods.
        return runCatching {
            api.requestOtp(
                request = ApiOtpRequest(
                    contact = contact,
                    isWhatsAppLogin = isWhatsAppLogin,
                    countryCode = countryCode,
                    deviceId = deviceId
                )
            )
        }.mapCatching { apiResponse ->
            apiResponse.body().takeIf { apiResponse.isSuccessful }
                ?.let {
                    // On success the OTP response body is wrapped, and any other outcome ends as
                    // Either.failure.
                    Either<ApiOtpResponse>(it)
                } ?: throw errorMapper.parseError(apiResponse)
        }.getOrElse { throwable -> Either.failure(throwable) }
    }

}
