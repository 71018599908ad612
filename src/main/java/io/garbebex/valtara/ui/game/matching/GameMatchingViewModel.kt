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
import app.game.GameEvent
import app.game.GameRoomStarted
import app.game.GameStartFailed
import app.game.MatchFailed
import app.game.MatchFound
import app.game.matching.GameSessionCompleted
import app.game.matching.GameSessionEvent
import app.game.matching.GameSessionList
import app.game.matching.GameSessionMessage
import app.game.matching.GameStarted
import gameevent.GameCancelled

class GameMatchingViewModel(
    val gameSession: GameController,
    val gameMatchConfig: GameMatchConfig,
    private val profileRepository: UserSessionStore,
    private val userProvider: EnvironmentResolver,
    application: Application
) : ApplicationViewModel(application) {

    val matchState = EventLiveData<GameSessionEvent>()

    /**
     * Collects the controller's events for the ViewModel's lifetime and republishes the ones of
     * matching through matchState as the screen's events.
     */
    init {
        // connect() is the controller's subscribeEvents(): it (re)starts the session's collectors.
        gameSession.connect()

        viewModelScope.launch {
            gameSession.events.collect(::onSessionEvent)
        }
    }

    private suspend fun onSessionEvent(event: GameEvent) {
        when (event) {
            // The local player moves to the first slot; the others keep their order.
            is MatchFound -> matchState.setValue(GameSessionList(ArrayList(event.players.sortedByDescending {
                it.userId == profileRepository.getUserId()
            })))
            is GameRoomStarted -> event.joinConfig.room?.let { matchState.setValue(GameStarted(it.id, it.mediaType)) }
            is GameStartFailed -> matchState.setValue(GameSessionMessage(toErrorMessage(this, event.error)))
            // A failed or timed-out match opens the error screen without a message.
            is MatchFailed, GameCancelled -> matchState.setValue(GameSessionCompleted())
        }
    }

    fun createLocalMember(): GameMember {
        // A picture already starting with the F() prefix is kept, a relative path gets that
        // prefix, and empty stays empty. Example: "a/1.png" becomes F() + "a/1.png".
        val avatar = profileRepository.getProfilePicture().let { imgUrl ->
            val baseUrl = userProvider.environment.F()
            if (imgUrl.startsWith(baseUrl)) {
                imgUrl
            } else {
                if (imgUrl.isNotEmpty()) baseUrl + imgUrl else ""
            }
        }
        // Local placeholder member with no country, level or gender, shown before the session
        // lists any players.
        return GameMember(
            userId = profileRepository.getUserId(),
            name = profileRepository.getUserName(),
            photo = avatar,
            country = "",
            level = 0,
            gender = "",
            isReady = true
        )
    }

    companion object {

        @JvmStatic
        fun toErrorMessage(viewModel: GameMatchingViewModel, error: GameException): String {
            // LicenceSDKError (the game engine refuses the game) gets a localized text. Other errors
            // use their own message, and an empty message falls back to the generic error string.
            val message = when (error.error) {
                GameSessionError.LicenceSDKError -> viewModel.getString(R.string.error_generic_not_supported)
                else -> error.message.orEmpty()
            }
            return message.ifEmpty { viewModel.getString(R.string.error_generic) }
        }
    }
}
