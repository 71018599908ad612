/*
 * Carries out the authorization repository's login, registration and OTP calls over the auth
 * network service. Each user check or registration reads the device id and the stored firebase
 * token, and most also read the country code before calling the service. A successful response
 * goes through mapUserResponse, which yields UserData or one of several typed failures. A failed
 * response returns the exception from its Either.Failure without changing it. requestOTP picks the
 * delivery channel from the login type and reports whether the code was accepted as OtpData.
 */
package io.auth.data.repository

import authdomain.AuthorizationRepository
import app.birthdate.BirthDateWrapper
import io.auth.data.credentials.CredentialsProviderImpl
import io.auth.data.entity.ApiAuthError
import io.auth.data.entity.NoRegistrationData
import io.auth.domain.LoginByPhoneType
import io.auth.domain.entity.error.TrueCallerSignUpException
import io.garbebex.network.entity.auth.otp.ApiOtpResponse
import io.garbebex.network.entity.auth.user.ApiUserResponse
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.garbebex.network.service.auth.AuthorizationNetworkService
import io.garbebex.network.service.core.CoreV3NetworkService
import io.garbebex.settings.data.CountryCodeManagerImpl
import java.text.SimpleDateFormat
import java.util.Locale
import app.locale.language.LanguageSelector
import app.auth.mapper.UserResponseMapper
import app.auth.model.OtpData
import app.functions.StringUtils
import truecaller.TrueCallerRequest
import app.user.UserData

class AuthorizationRepositoryImpl(
    private val authService: AuthorizationNetworkService,
    private val credentialsProvider: CredentialsProviderImpl,
    private val settingsProvider: CountryCodeManagerImpl,
    private val appInfoProvider: LanguageSelector,
    private val responseMapper: UserResponseMapper,
    coreService: CoreV3NetworkService
) : AuthorizationRepository {

    /**
     * Checks a phone number's status with this device's credentials; dialCode is sent as the
     * call's countryDial and may be null.
     */
    suspend fun checkUser(
        phone: String,
        gender: String,
        fcmToken: String,
        os: String,
        dialCode: String? = null,
    ): Either<UserData> {
        val androidId = credentialsProvider.androidId
        // The cast throws if the stored preference is null or not a String, so the call fails
        // before any request is sent.
        val firebase = credentialsProvider.getPreference("", "key_firebase_token") as String
        val countryCode = settingsProvider.getCountryCode()
        // androidId is passed in two positions of this call.
        val result = authService.checkUserStatus(firebase, androidId, countryCode, gender, fcmToken, os, androidId, phone = phone, countryDial = dialCode)
        // On failure, value must be an Either.Failure; any other type makes the cast throw instead
        // of returning a failure.
        return if (result.isSuccess) mapUserResponse(result.value as ApiUserResponse)
        else Either.failure((result.value as Either.Failure).exception)
    }

    /**
     * Checks a TrueCaller login by sending the request's payload, requestId and signature together
     * with the same device credentials as the phone check.
     */
    override suspend fun checkUser(request: TrueCallerRequest): Either<UserData> {
        val firebase = credentialsProvider.getPreference("", "key_firebase_token") as String
        val countryCode = settingsProvider.getCountryCode()
        val androidId = credentialsProvider.androidId
        val result = authService.checkCheckTrueCallerUser(
            firebase,
            androidId,
            countryCode,
            request.payload,
            request.requestId,
            request.signature,
            androidId
        )

        return if (result.isSuccess) mapUserResponse(result.value as ApiUserResponse)
        else Either.failure((result.value as Either.Failure).exception)
    }

    /**
     * The phone check: the number is checked as checkUser does; the one-time code goes where fcmToken goes (the
     * check-user call's code, sent as its otp), iso where os goes, the dial code as the call's countryCode.
     */
    override suspend fun checkMobileNumber(gender: String, mobile: String, countryCode: String, iso: String, otp: String): Either<UserData> =
        checkUser(mobile, gender, otp, iso, countryCode)

    // Without user data the response is a sign-up hint, an unregistered user or a plain error
    fun mapUserResponse(response: ApiUserResponse): Either<UserData> = if (response.data != null) {
        // Only InvalidResponseBodyException from the mapper becomes a failure; any other exception
        // from mapping goes on to the caller.
        try {
            Either(responseMapper.mapUser(response))
        } catch (cause: InvalidResponseBodyException) {
            Either.failure(cause)
        }
    } else when {
        // The id is checked first, so a response without data but with a non-blank id gives a
        // sign-up failure even if its code is 404; for example, id "abc" gives
        // TrueCallerSignUpException("abc").
        !StringUtils.isBlank(response.id ?: "") -> {
            Either.failure(TrueCallerSignUpException(response.id ?: ""))
        }

        // Either a matching error text or a 404 code alone is enough to report the user as not
        // registered.
        StringUtils.contains(response.error ?: "", "Not a member", false) || response.code == 404 -> {
            Either.failure(NoRegistrationData)
        }

        else -> Either.failure(ApiAuthError(response.message))
    }

    /**
     * Registers a new user from the full form, sending the device credentials, the selected
     * language code and the formatted birth date with the given fields.
     */
    suspend fun registerUser(
        phone: String,
        userName: String,
        gender: String,
        referralCode: String,
        dob: BirthDateWrapper,
        stateName: String?,
        city: String? = null,
        pincode: String? = null,
        email: String? = null,
        expressMode: String? = null,
        referrer: String? = null,
        campaign: String? = null
    ): Either<UserData> {
        val androidId = credentialsProvider.androidId
        val firebaseToken = credentialsProvider.getPreference("", "key_firebase_token") as String
        val countryCode = settingsProvider.getCountryCode()
        val locale = appInfoProvider.selectedLanguage.getCode()
        // Formats the birth date as day/month/year with English digits, so 5 March 2001 is sent as
        // 05/03/2001.
        val parsedDate = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(dob.date)

        // An empty referrer or campaign is turned into null, so it is sent the same way as one
        // that was never given.
        val referralData = referrer?.takeIf { it.isNotEmpty() }
        val campaignData = campaign?.takeIf { it.isNotEmpty() }
        val result = authService.register(
            phone,
            firebaseToken,
            countryCode,
            locale,
            gender,
            referralCode,
            parsedDate,
            userName,
            stateName,
            city,
            pincode,
            email,
            expressMode,
            androidId,
            referralData,
            campaignData
        )
        // Takes the same success and failure path as the user checks.
        return if (result.isSuccess) {
            mapUserResponse(result.value as ApiUserResponse)
        } else {
            Either.failure((result.value as Either.Failure).exception)
        }
    }

    /**
     * Registration from the sign-up forms: hands the fields that the register call has a place for
     * on to it; the country code falls back to the device's.
     */
    override suspend fun registerUser(
        username: String?,
        name: String?,
        password: String?,
        referralCode: String?,
        profilePhoto: String?,
        channelType: String?,
        uniqueId: String?,
        dob: String?,
        otp: String?,
        appId: String?,
        countryCode: String?,
        gender: String?,
        lastName: String?
    ): Either<UserData> {
        // Unlike the other calls, this one reads the country code from settings only when none is
        // passed in.
        val androidId = credentialsProvider.androidId
        val firebaseToken = credentialsProvider.getPreference("", "key_firebase_token") as String
        // A missing appId, otp, password or dob is sent as an empty string, while a missing
        // profilePhoto, name, gender, username or lastName stays null; email, lang and appVersion
        // are always null.
        val result = authService.register(
            firebaseId = firebaseToken,
            deviceId = androidId,
            country = countryCode ?: settingsProvider.getCountryCode(),
            clientId = appId.orEmpty(),
            code = otp.orEmpty(),
            codeVerifier = password.orEmpty(),
            profileImage = profilePhoto,
            dob = dob.orEmpty(),
            name = name,
            gender = gender,
            username = username,
            language = appInfoProvider.selectedLanguage.getCode(),
            email = null,
            userAgent = androidId,
            lang = null,
            appVersion = null,
            lastName = lastName
        )
        // The result is mapped the same way as the other user calls.
        return if (result.isSuccess) {
            mapUserResponse(result.value as ApiUserResponse)
        } else {
            Either.failure((result.value as Either.Failure).exception)
        }
    }

    /**
     * Asks the service to send a one-time code to the phone over the channel chosen by loginType.
     */
    override suspend fun requestOTP(
        phone: String,
        countryCode: String,
        loginType: LoginByPhoneType
    ): Either<OtpData> {
        // The flag is true for WhatsApp delivery and false for a plain number; the when lists both
        // login types without an else branch.
        val mode = when (loginType) {
            is LoginByPhoneType.ViaNumber -> false
            is LoginByPhoneType.ViaWhatsApp -> true
        }
        val androidId = credentialsProvider.androidId
        val response = authService.requestOtp(phone, countryCode, androidId, mode)
        return if (response.isSuccess) {
            val data = response.value as ApiOtpResponse
            // The code counts as sent only when data is present and the code is 200, so a 200 with
            // null data gives false; a missing message becomes an empty string.
            Either(OtpData(data.data != null && data.code == 200, data.message ?: ""))
        } else {
            Either(response.value)
        }
    }
}
