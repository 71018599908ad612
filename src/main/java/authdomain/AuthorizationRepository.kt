package authdomain

import app.auth.model.OtpData
import app.user.UserData
import io.auth.domain.LoginByPhoneType
import io.garbebex.network.response.Either
import requests.TokenRequest

/**
 * The sign-in repository as the DI and the auth use cases hold it (AuthorizationRepositoryImpl
 * implements it), with the calls that CheckUserStatusUseCase and RegisterUserUseCase make.
 */
interface AuthorizationRepository {
    /**
     * Checks whether the phone number belongs to a user; gender is the stored gender code ("0" when unknown), [otp]
     * the one-time code sent to the number (the OTP page's check).
     */
    suspend fun checkMobileNumber(gender: String, mobile: String, countryCode: String, iso: String, otp: String = ""): Either<UserData>

    /** Asks the server to send a one-time code to [phone] ([countryCode]: its dial code) by SMS or WhatsApp ([loginType]). */
    suspend fun requestOTP(phone: String, countryCode: String, loginType: LoginByPhoneType): Either<OtpData>

    /** Checks the user that a third-party sign-in token names. */
    suspend fun checkUser(request: TokenRequest): Either<UserData>

    /** Registers a new user; each kind of registration sends only the fields it has. */
    suspend fun registerUser(
        username: String?,
        name: String?,
        password: String?,
        referralCode: String?,
        profilePhoto: String?,
        channelType: String?,
        uniqueId: String? = null,
        dob: String? = null,
        otp: String? = null,
        appId: String? = null,
        countryCode: String? = null,
        gender: String? = null,
        lastName: String? = null,
    ): Either<UserData>
}
