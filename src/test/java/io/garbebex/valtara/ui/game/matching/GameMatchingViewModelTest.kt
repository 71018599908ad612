package io.garbebex.valtara.ui.game.matching

import android.content.Context
import android.os.Looper
import app.featureconfig.RemoteFeatureConfig
import app.config7.RequestConfigPair
import app.game.GameEvent
import app.game.GameStartFailed
import app.game.MatchFailed
import app.game.MatchFound
import app.game.matching.GameSessionCompleted
import app.game.matching.GameSessionList
import app.game.matching.GameSessionMessage
import app.holders.ServiceHolder
import app.network3.NetworkEnvironmentResolver
import app.settings.AppSettings
import app.widget.LanguageWidgetPrefs
import controller.GameController
import environment.EnvironmentResolver
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.game.GameException
import io.garbebex.valtara.domain.entity.game.Game
import io.garbebex.valtara.domain.entity.game.GameBet
import io.garbebex.valtara.domain.entity.game.GameEntryConfig
import io.garbebex.valtara.domain.entity.game.GameSessionError
import io.profile.data.repository.UserSessionStore
import io.valtara.domain.entity.room.game.GameMember
import io.valtara.domain.entity.room.game.GameMode
import io.valtara.domain.entity.room.game.GameName
import io.valtara.domain.entity.room.game.GameSessionState
import io.valtara.domain.entity.room.game.GameType
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Game matching: the controller's events become the matching screen's list, message or error screen. */
@RunWith(RobolectricTestRunner::class)
class GameMatchingViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val events = MutableSharedFlow<GameEvent>(extraBufferCapacity = 8)
    private var connected = false
    private val controller = Proxy.newProxyInstance(GameController::class.java.classLoader, arrayOf(GameController::class.java)) { _, method, _ ->
        when (method.name) {
            "getEvents" -> events
            "connect" -> { connected = true; null }
            else -> null
        }
    } as GameController

    private val viewModel: GameMatchingViewModel = run {
        val prefs = context.getSharedPreferences("game-matching", Context.MODE_PRIVATE)
        prefs.edit().putString("key_user_id", "me").commit()
        val game = Game("g1", GameName.Ludo, "", listOf(2), listOf(GameType.RANDOM), listOf(GameMode.CLASSIC))
        val config = GameMatchConfig.ByEntryConfig(
            GameEntryConfig(game, 2, GameType.RANDOM, GameMode.CLASSIC, GameBet("b1", 10, 18), 10, null, false)
        )
        val environment = EnvironmentResolver(ServiceHolder(NetworkEnvironmentResolver(AppSettings(context)), RemoteFeatureConfig(RequestConfigPair(null, null))))
        GameMatchingViewModel(controller, config, UserSessionStore(LanguageWidgetPrefs(prefs, 0)), environment, context)
    }

    private fun deliver(event: GameEvent): Any? {
        events.tryEmit(event)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.matchState.value
    }

    private fun member(id: String) = GameMember(id, id, "", "", 1, "", true)

    @Test
    fun aFoundMatchListsTheLocalPlayerFirst() {
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(connected)

        val list = deliver(MatchFound(listOf(member("other"), member("me")))) as GameSessionList

        assertEquals(listOf("me", "other"), list.items.map { it.userId })
    }

    @Test
    fun failuresBecomeAMessageOrTheErrorScreen() {
        shadowOf(Looper.getMainLooper()).idle()

        val refused = deliver(GameStartFailed(GameException(Throwable("no"), GameSessionError.LicenceSDKError), GameSessionState.ERROR))
        assertEquals(context.getString(R.string.error_generic_not_supported), (refused as GameSessionMessage).message)
        val silent = deliver(GameStartFailed(GameException(Throwable(), GameSessionError.GameStartError), GameSessionState.ERROR))
        assertEquals(context.getString(R.string.error_generic), (silent as GameSessionMessage).message)
        val spoken = deliver(GameStartFailed(GameException(Throwable("full"), GameSessionError.GameStartError), GameSessionState.ERROR))
        assertEquals("full", (spoken as GameSessionMessage).message)

        assertTrue(deliver(MatchFailed(GameException(Throwable(), GameSessionError.Unknown))) is GameSessionCompleted)
    }
}
