/*
 * Reacts to push actions by refreshing the signed-in user's profile in the background. Only the
 * profile-update action is handled. It fetches the profile for the stored user id on the IO
 * dispatcher and copies the name, nickname and avatar into the session store.
 */
package io.garbebex.app.domain.usecase

import io.profile.data.repository.UserSessionStore
import io.profile.domain.usecase.GetUserProfileUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import profile2.ProfileContent
import kotlin.coroutines.CoroutineContext

class FCMActionUseCase(val profileUseCase: GetUserProfileUseCase,
    val profileRepository: UserSessionStore
):CoroutineScope {

    /**
     * A SupervisorJob keeps a failed refresh from cancelling the scope, so later actions can still
     * launch.
     */
    private val scope = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.IO

    fun execute(action: String){
        // Any other action string is ignored.
        if (action == "push_profile_update"){
            launch {
                // The refreshed own profile is kept in the session, as the sign-in and the own profile screen keep it.
                (profileUseCase.byId(profileRepository.getUserId()) as? ProfileContent)?.user?.bio?.let { bio ->
                    profileRepository.setUserName(bio.name)
                    profileRepository.setNickName(bio.nickname)
                    profileRepository.setProfilePicture(bio.avatarPath)
                }
            }
        }
    }
}
