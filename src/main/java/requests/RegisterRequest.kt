package requests

import app.ui.support2.DbUtil

/** What RegisterUserUseCase registers: the fields every kind of registration has. */
sealed class RegisterRequest : DbUtil(0) {
    abstract val username: String?
    abstract val name: String?
    abstract val password: String?
    abstract val referralCode: String?
    abstract val profilePhoto: String?
    abstract val channelType: String?
}

data class RegisterPhoneRequest(
    override val username: String?,
    override val name: String?,
    override val password: String?,
    override val referralCode: String?,
    override val profilePhoto: String?,
    override val channelType: String?,
    val uniqueId: String?,
    val dob: String?,
    val otp: String?,
    val appId: String?,
    val gender: String? = null,
    val lastName: String? = null,
) : RegisterRequest()

data class RegisterEmailRequest(
    override val username: String?,
    override val name: String?,
    override val password: String?,
    override val referralCode: String?,
    override val profilePhoto: String?,
    override val channelType: String?,
) : RegisterRequest()

data class RegisterGuestRequest(
    override val username: String?,
    override val name: String?,
    override val password: String?,
    override val referralCode: String?,
    override val profilePhoto: String?,
    override val channelType: String?,
    val countryCode: String?,
    val otp: String?,
    val appId: String?,
) : RegisterRequest()

data class RegisterSocialRequest(
    override val username: String?,
    override val name: String?,
    override val password: String?,
    override val referralCode: String?,
    override val profilePhoto: String?,
    override val channelType: String?,
    val uniqueId: String?,
    val dob: String?,
    val gender: String? = null,
    val lastName: String? = null,
) : RegisterRequest()
