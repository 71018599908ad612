package io.garbebex.app.domain.usecase

import io.profile.data.repository.UserSessionStore
import io.profile.domain.usecase.GetUserProfileUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class FCMActionUseCase(val profileUseCase: GetUserProfileUseCase,
    val profileRepository: UserSessionStore
):CoroutineScope {

    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope, so later actions can still
     * launch.
     */
    private val scope = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.IO

    fun execute(action: String){
        // Any other action string is ignored.
        if (action == "push_profile_update"){
            launch {
                profileUseCase.byId(profileRepository.getUserId())
            }
        }
    }
}
