package signuprequest

import app.birthdate.BirthDateWrapper
import app.ui.support2.DbUtil

/**
 * What the sign-up form sends to RegisterUserUseCase: the fields every kind of sign-up has (name,
 * gender code, birth date and father's name); each kind adds what its entry path knows.
 */
sealed class SignUpRequest : DbUtil(0) {
    abstract val name: String
    abstract val gender: String
    abstract val dateOfBirth: BirthDateWrapper
    abstract val fatherName: String
}

/** Sign-up after a social sign-in; [firebaseID] names the signed-in account. */
data class SocialSignUpRequest(
    val firebaseID: String,
    override val gender: String,
    val fullName: String,
    override val dateOfBirth: BirthDateWrapper,
    override val fatherName: String,
) : SignUpRequest() {
    override val name: String get() = fullName
}

/** Sign-up after a phone OTP; birth place and birth time are optional. */
data class PhoneSignUpRequest(
    val userName: String,
    override val gender: String,
    override val dateOfBirth: BirthDateWrapper,
    val confirmOtpRequest: String,
    val phone: String,
    val cntryCode: String,
    val birthPlace: String?,
    val birthTime: String?,
    override val fatherName: String,
) : SignUpRequest() {
    override val name: String get() = userName
}

/** Sign-up after a caller-id sign-in; birth place and birth time are optional. */
data class TrueCallerSignUpRequest(
    override val name: String,
    override val gender: String,
    override val dateOfBirth: BirthDateWrapper,
    val phone: String,
    val trueCallerId: String,
    val birthPlace: String?,
    val birthTime: String?,
    override val fatherName: String,
) : SignUpRequest()

/** Sign-up after an OTP sent over WhatsApp. */
data class WhatsAppSignUpRequest(
    override val name: String,
    override val gender: String,
    override val dateOfBirth: BirthDateWrapper,
    val confirmOtpRequest: String,
    val phoneNumber: String,
    val cntryCode: String,
    override val fatherName: String,
) : SignUpRequest()
