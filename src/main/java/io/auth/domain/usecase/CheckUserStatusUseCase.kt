/*
 * Checks an existing user, either by phone details or by token. On success it saves the returned
 * user, refreshes content languages and sends any stored referral. execute casts the request to
 * UserRequest and dispatches on its subtype, and both paths share the same success steps. Unlike
 * registration, the save uses the request's own target, so session state is written only when that
 * target is LOGIN.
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
import io.auth.domain.manager.SaveAuthorizationManager
import io.garbebex.network.response.Either
import io.garbebex.network.service.referral.ReferByUsernameNetworkService
import io.profile.data.repository.UserSessionStore
import java.security.InvalidParameterException
import requests.PhoneRequest
import requests.TokenRequest
import requests.UserRequest

class CheckUserStatusUseCase(
    val authRepository: AuthorizationRepository,
    val contactsRepository: ContentHolder,
    val contactsSource: ContentLanguageStore,
    val saveAuthorizationManager: SaveAuthorizationManager,
    val referralService: ReferByUsernameNetworkService,
    val profileRepository: UserSessionStore,
    logger : Logger2,
) : CursorUtil() {

    override suspend fun execute(request : DbUtil) : Either<*> {
       // A request that is not a UserRequest throws InvalidParameterException instead of returning
       // an Either. The when has no else, so it compiles only because PhoneRequest and
       // TokenRequest cover every UserRequest.
       return when(val action = (request as? UserRequest) ?: throw InvalidParameterException()){
           is PhoneRequest -> checkUserWithPhone(action)
           is TokenRequest -> checkUserWithToken(action)
       }
    }

    private suspend fun checkUserWithPhone(request : PhoneRequest) : Either<*>{
        return authRepository.checkMobileNumber("0",
            mobile = request.mobile,
            countryCode = request.countryCode,
            iso = request.iso, otp = request.otp
        ).onSuccess {
            // If success carries a null user, the save is skipped, but the content refresh and the
            // referral still run.
            it?.let { user ->
                saveAuthorizationManager.save(request.getTarget(), user)
            }
            updateVideoContentCategory()
            sendReferral()
        }
    }

    private suspend fun checkUserWithToken(request: TokenRequest): Either<UserData> {
        return authRepository.checkUser(request).onSuccess {
            it?.let { user ->
                saveAuthorizationManager.save(request.getTarget(), user)
            }
            updateVideoContentCategory()
            sendReferral()
        }
    }

    /**
     * Does nothing when no referral is stored. Otherwise it posts the referral, and clears the
     * stored value only when the call fails, so a successful referral stays stored.
     */
    suspend fun sendReferral(){
        val referral: String = profileRepository.getReferral()
        if (referral.isEmpty()) return
        val result: Either<Unit> = referralService.referByUserName(profileRepository.getReferral(), version = "1.1.6", flowId = 50)
        if (result.exceptionOrNull() != null) profileRepository.setReferral("")
    }

    suspend fun updateVideoContentCategory() {
        // runCatching swallows any failure from loading or applying content languages, so a failed
        // refresh cannot abort the success steps.
        runCatching { contactsRepository(contactsSource.loadContentLanguages()) }
    }
}
