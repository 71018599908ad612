package io.garbebex.games.core

import io.garbebex.app.AppStartRule
import io.garbebex.app.signIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The games socket (garbebex-games) that the racing game's requests go through. */
@RunWith(RobolectricTestRunner::class)
class GameSocketManagerTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signedIn() = signIn()

    /** A connect whose state collector already listens when the request goes out succeeds once the stand-in accepts it. */
    @Test
    fun connectingTheGamesSocketSucceeds() {
        val manager = GlobalContext.get().get<GameSocketManager>()

        val result = runBlocking { withTimeout(20_000) { manager.connect(CoroutineScope(Dispatchers.Unconfined)) } }

        assertTrue(result.isSuccess)
    }
}
