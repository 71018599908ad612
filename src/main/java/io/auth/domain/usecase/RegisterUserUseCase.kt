/*
 * Registers a new user by phone, email, guest or social account, then logs them in locally when
 * the repository returns a user. execute takes either a RegisterRequest or a sign-up form request,
 * which toRegisterRequest converts first. It then sends each subtype's own set of fields to
 * authRepository.registerUser. Every success path saves with a fixed LOGIN target and refreshes
 * content languages only when a user came back. Each path then tries any stored referral.
 */
package io.auth.domain.usecase

import base.CursorUtil
import authorization.AuthorizationRepository
import app.holders.ContentLanguageStore
import app.model2.ContentHolder
import contentupdate.invoke
import app.ui.support2.DbUtil
import app.user.UserData
import app.logging.Logger2
import io.auth.domain.entity.authorization.AuthorizationTarget
import io.auth.domain.manager.SaveAuthorizationManager
import io.garbebex.network.response.Either
import io.garbebex.network.service.referral.ReferByUsernameNetworkService
import io.profile.data.repository.UserSessionStore
import java.security.InvalidParameterException
import requests.RegisterEmailRequest
import requests.RegisterGuestRequest
import requests.RegisterPhoneRequest
import requests.RegisterRequest
import requests.RegisterSocialRequest
import signuprequest.PhoneSignUpRequest
import signuprequest.SignUpRequest
import signuprequest.SocialSignUpRequest
import signuprequest.TrueCallerSignUpRequest
import signuprequest.WhatsAppSignUpRequest

class RegisterUserUseCase(
    val authRepository: AuthorizationRepository,
    val contactsRepository: ContentHolder,
    val contactsSource: ContentLanguageStore,
    val saveAuthorizationManager: SaveAuthorizationManager,
    val referralService: ReferByUsernameNetworkService,
    val profileRepository: UserSessionStore,
    logger : Logger2,
) : CursorUtil() {

    override suspend fun execute(request : DbUtil) : Either<*> {
        // Anything that is neither a RegisterRequest nor the sign-up form's SignUpRequest is thrown as InvalidParameterException; each
        // subtype forwards a different subset of fields to registerUser.
        return when(val action = (request as? RegisterRequest) ?: (request as? SignUpRequest)?.toRegisterRequest() ?: throw InvalidParameterException()){
            is RegisterPhoneRequest -> registerWithPhone(action)
            is RegisterEmailRequest -> registerWithEmail(action)
            is RegisterGuestRequest -> registerAsGuest(action)
            is RegisterSocialRequest -> registerWithSocial(action)
        }
    }

    /**
     * The sign-up form's request (SignUpLauncher) as the registration it names: a phone or WhatsApp sign-up registers
     * with its number and code, a caller-id one with its id, a social one with its account; the birth date as
     * dd/MM/yyyy, as the repository formats it; the gender code and the father's name (the registration's last name)
     * as the form gave them.
     */
    private fun SignUpRequest.toRegisterRequest(): RegisterRequest {
        // The parts are joined as they are, with no zero padding. For example, day 5, month 3 and
        // year 2000 give "5/3/2000".
        val dob = dateOfBirth.run { "$day/$month/$year" }
        // The when covers every SignUpRequest subtype, so adding a subtype requires a new branch
        // here. Phone uses its phone field, while WhatsApp uses phoneNumber in the same slot.
        return when (this) {
            is PhoneSignUpRequest -> RegisterPhoneRequest(null, name, null, null, null, null, phone, dob, confirmOtpRequest, null, gender, fatherName)
            is WhatsAppSignUpRequest -> RegisterPhoneRequest(null, name, null, null, null, null, phoneNumber, dob, confirmOtpRequest, null, gender, fatherName)
            is TrueCallerSignUpRequest -> RegisterPhoneRequest(null, name, null, null, null, null, trueCallerId, dob, null, null, gender, fatherName)
            is SocialSignUpRequest -> RegisterSocialRequest(null, name, null, null, null, null, firebaseID, dob, gender, fatherName)
        }
    }

    /**
     * Email registration sends only the six common fields, with no uniqueId, dob, gender, OTP or
     * country code.
     */
    private suspend fun registerWithEmail(request: RegisterEmailRequest): Either<UserData> {
        return authRepository.registerUser(username = request.username,
            name = request.name,
            password = request.password,
            referralCode = request.referralCode,
            profilePhoto = request.profilePhoto,
            channelType =  request.channelType).onSuccess {
            user ->
            user?.let {
                // The save comes first, then the language refresh, and both run only when a user
                // is present.
                saveAuthorizationManager.save(AuthorizationTarget.LOGIN, user)
                updateVideoContentCategory()
            }
            // sendReferral runs on every success, even when the user is null and nothing was
            // saved.
            sendReferral()
        }
    }

    /**
     * Phone registration adds uniqueId, dob, otp, appId, gender and last name to the common fields.
     */
    private suspend fun registerWithPhone(request: RegisterPhoneRequest): Either<UserData> {
        return authRepository.registerUser(username = request.username,
            name = request.name,
            password = request.password,
            referralCode = request.referralCode,
            profilePhoto = request.profilePhoto ,
            channelType = request.channelType,
            uniqueId = request.uniqueId,
            dob = request.dob,
            otp = request.otp,
            appId = request.appId,
            gender = request.gender,
            lastName = request.lastName, ).onSuccess {
            user ->
            user?.let{
                saveAuthorizationManager.save(AuthorizationTarget.LOGIN, it)
                updateVideoContentCategory()
            }
            sendReferral()
        }
    }

    /**
     * Guest registration adds countryCode, otp and appId to the common fields, with no uniqueId,
     * dob, gender or last name.
     */
    private suspend fun registerAsGuest(request: RegisterGuestRequest): Either<UserData> {
        return authRepository.registerUser(username = request.username,
            name = request.name,
            password = request.password,
            referralCode = request.referralCode,
            profilePhoto = request.profilePhoto,
            channelType = request.channelType,
            countryCode = request.countryCode,
            otp = request.otp,
            appId = request.appId).onSuccess {
            user ->
            user?.let {
                saveAuthorizationManager.save(AuthorizationTarget.LOGIN, user)
                updateVideoContentCategory()
            }
            sendReferral()
        }
    }

    /**
     * Social registration adds uniqueId, dob, gender and last name, with no otp, appId or countryCode.
     */
    private suspend fun registerWithSocial(request: RegisterSocialRequest): Either<UserData> {
        return authRepository.registerUser(username = request.username,
            name = request.name,
            password = request.password,
            referralCode = request.referralCode,
            profilePhoto = request.profilePhoto,
            channelType = request.channelType,
            uniqueId = request.uniqueId,
            dob = request.dob,
            gender = request.gender,
            lastName = request.lastName
        ).onSuccess {
            user ->
            user?.let {
                saveAuthorizationManager.save(AuthorizationTarget.LOGIN, user)
                updateVideoContentCategory()
            }
            sendReferral()
        }
    }

    /**
     * Skips when no referral is stored. After a failed call it clears the stored referral, and
     * after a successful one it leaves it unchanged.
     */
    suspend private fun sendReferral(){
        val referral: String = profileRepository.getReferral()
        if (referral.isEmpty()) return
        val result: Either<Unit> = referralService.referByUserName(profileRepository.getReferral(), version = "1.1.6", flowId = 50)
        if (result.exceptionOrNull() != null) profileRepository.setReferral("")
    }

    private suspend fun updateVideoContentCategory() {
        // Unlike the status check's version, nothing here catches a failure from loading or
        // applying content languages. Such a failure is therefore not swallowed inside the success
        // block.
        contactsRepository(contactsSource.loadContentLanguages())
    }
}
