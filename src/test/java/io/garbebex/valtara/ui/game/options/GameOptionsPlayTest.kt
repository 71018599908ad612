package io.garbebex.valtara.ui.game.options

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import balance.DiamondBalanceProvider
import contract.GameRepository
import controller.GameController
import event.BalanceUnavailable
import event.ErrorMessage
import event.InsufficientBalance
import event.NoConnection
import io.common.utils.network.ConnectionListenerImp
import io.garbebex.app.idleUntil
import io.garbebex.network.response.Either
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.game.GameException
import io.garbebex.valtara.domain.entity.game.Game
import io.garbebex.valtara.domain.entity.game.GameBet
import io.garbebex.valtara.domain.entity.game.GameEntryConfig
import io.garbebex.valtara.domain.entity.game.GameSessionError
import io.valtara.domain.entity.room.game.GameMode
import io.valtara.domain.entity.room.game.GameName
import io.valtara.domain.entity.room.game.GameType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.lang.reflect.Proxy

/** Play on the game options: the connection, the balance against the bet, then a private game's hand-over or a random room's creation errors. */
@RunWith(RobolectricTestRunner::class)
class GameOptionsPlayTest {

    private val context = RuntimeEnvironment.getApplication()
    private val bet = GameBet("bet-1", 50, 0)
    private val game = Game("game-1", GameName.Ludo, "", listOf(2, 4), listOf(GameType.RANDOM), listOf(GameMode.CLASSIC))
    private var createFailure: Throwable = GameException(Throwable("room refused"), GameSessionError.CreateGameRoomError)
    private var created: GameEntryConfig? = null

    private val repository = Proxy.newProxyInstance(GameRepository::class.java.classLoader, arrayOf(GameRepository::class.java)) { _, method, _ ->
        when (method.name) {
            "getBets" -> Either.success(listOf(bet))
            else -> Either.success(null) // no reward loaded
        }
    } as GameRepository

    private val controller = Proxy.newProxyInstance(GameController::class.java.classLoader, arrayOf(GameController::class.java)) { _, method, args ->
        when (method.name) {
            "createGameRoom" -> { created = args[0] as GameEntryConfig; Either.failure<Any>(createFailure) }
            else -> null
        }
    } as GameController

    private fun wallet(balance: Float?) = object : DiamondBalanceProvider {
        override fun syncBalance() = Unit
        override suspend fun invoke(forceRefresh: Boolean): Either<Float> =
            if (balance == null) Either.failure(IllegalStateException("no wallet")) else Either.success(balance)
    }

    private fun connection(connected: Boolean): ConnectionListenerImp {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        if (connected) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
        return ConnectionListenerImp(context)
    }

    /** The options as the screen sets them up (the game's first mode, two players), then the player's taps: private, the bet. */
    private fun options(balance: Float?, connected: Boolean = true, isPrivate: Boolean = false): GameOptionsViewModel =
        GameOptionsViewModel(context, game, repository, connection(connected), controller, wallet(balance)).apply {
            gameMode = game.modes.first()
            selectCount(2)
            if (isPrivate) selectCount(0)
            selectBet(bet)
        }

    /** Plays and waits for the outcome (the balance is read on the IO dispatcher). */
    private fun play(options: GameOptionsViewModel): Any? {
        options.playNow()
        idleUntil(5) { options.error.value != null || options.startGameEvent.value != null }
        return options.error.value ?: options.startGameEvent.value
    }

    @Test
    fun playChecksTheConnectionAndTheBalanceFirst() {
        assertSame(NoConnection, play(options(balance = 100f, connected = false)))
        assertSame(BalanceUnavailable, play(options(balance = null)))
        // The bet costs 50 diamonds: 49.6 rounds to 50 and is enough, 49.4 rounds to 49 and is not.
        assertSame(InsufficientBalance, play(options(balance = 49.4f)))
        assertNull(created)
        play(options(balance = 49.6f))
        assertEquals(GameType.RANDOM, created?.type)
    }

    @Test
    fun aPrivateGameIsHandedToTheScreenWithoutARoom() {
        val config = play(options(balance = 100f, isPrivate = true)) as GameEntryConfig
        assertEquals(GameType.PRIVATE, config.type)
        assertEquals(2, config.players) // the count before the private tap is kept
        assertEquals(50, config.entryFee)
        assertNull(created)
    }

    @Test
    fun aRandomRoomsFailureBecomesItsMessage() {
        assertEquals("room refused", (play(options(balance = 100f)) as ErrorMessage).message)
        createFailure = GameException(Throwable("sdk"), GameSessionError.LicenceSDKError)
        assertEquals(context.getString(R.string.message_failed_to_parameter_error), (play(options(balance = 100f)) as ErrorMessage).message)
        createFailure = GameException(Throwable(), GameSessionError.CreateGameRoomError)
        assertEquals(context.getString(R.string.message_failed_create_room), (play(options(balance = 100f)) as ErrorMessage).message)
    }
}
