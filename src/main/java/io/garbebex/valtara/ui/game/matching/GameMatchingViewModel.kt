package io.garbebex.valtara.ui.game.matching

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.sheet.ApplicationViewModel
import environment.EnvironmentResolver
import controller.GameController
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.game.GameException
import io.garbebex.valtara.domain.entity.game.GameSessionError
import io.valtara.domain.entity.room.game.GameMember
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.launch
import app.common.viewmodel.EventLiveData
import app.game.matching.GameSessionEvent

class GameMatchingViewModel(
    val gameSession: GameController,
    val gameMatchConfig: GameMatchConfig,
    private val profileRepository: UserSessionStore,
    private val userProvider: EnvironmentResolver,
    application: Application
) : ApplicationViewModel(application) {

    val matchState = EventLiveData<GameSessionEvent>()

    /**
     * Subscribes, then collects sessionEvents for the ViewModel's lifetime and republishes each
     * event through matchState.
     */
    init {
        gameSession.subscribeEvents()

        viewModelScope.launch {
            gameSession.sessionEvents.collect(::onSessionEvent)
        }
    }

    private suspend fun onSessionEvent(event: GameSessionEvent) {
        matchState.setValue(event)
    }

    fun createLocalMember(): GameMember {
        // A picture already starting with the F() prefix is kept, a relative path gets that
        // prefix, and empty stays empty. Example: "a/1.png" becomes F() + "a/1.png".
        val avatar = profileRepository.profilePicture.let { imgUrl ->
            val baseUrl = userProvider.environment.F()
            if (imgUrl.startsWith(baseUrl)) {
                imgUrl
            } else {
                if (imgUrl.isNotEmpty()) baseUrl + imgUrl else ""
            }
        }
        // Local placeholder member with id -1 and an empty role and charity icon, shown before the
        // session lists any players.
        return GameMember(
            id = -1,
            userId = profileRepository.userId,
            userName = profileRepository.userName,
            profilePicture = avatar,
            userRole = "",
            charityIcon = "",
            isActive = true
        )
    }

    companion object {

        @JvmStatic
        fun toErrorMessage(viewModel: GameMatchingViewModel, error: GameException): String {
            // GAME_NOT_SUPPORTED gets a localized text. Other errors use their own message, and an
            // empty message falls back to the generic error string.
            val message = when (error.error) {
                GameSessionError.GAME_NOT_SUPPORTED -> viewModel.getString(R.string.error_generic_not_supported)
                else -> error.message
            }
            return message.ifEmpty { viewModel.getString(R.string.error_generic) }
        }
    }
}
