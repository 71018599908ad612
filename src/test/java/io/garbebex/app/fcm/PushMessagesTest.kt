package io.garbebex.app.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import app.databinding3.GameMatchBinding
import io.garbebex.app.fragments
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import io.garbebex.valtara.ui.game.StartGameActivity
import io.garbebex.valtara.ui.game.init.GameInitializationArg
import io.garbebex.valtara.ui.game.matching.GameMatchingFragment
import io.valtara.domain.entity.room.game.GameType
import io.profile.data.repository.UserSessionStore
import org.koin.core.context.GlobalContext
import server.StandIn
import server.GameHandlers
import server.obj
import server.str
import android.Manifest
import io.garbebex.app.settleUntil
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.garbebex.valtara.ui.game.room.GameRoomFragment
import io.garbebex.valtara.ui.openRoomLink
import io.garbebex.valtara.ui.roomService
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.game.GameSessionState
import android.widget.FrameLayout
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.online
import io.garbebex.home.ui.deeplink.DeeplinkProxyActivity
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.component.push.GarbebexPush
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.launcher.RoomEntryConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The live rooms' push messages: Firebase Messaging hands the push service a message (the test builds it, as the host
 * does); each kind shows its notification on the messages channel with the message's text, and tapping it opens what
 * the code names.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {

    @get:Rule
    val app = AppStartRule()

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Firebase Messaging's part: the app's service for its messaging action (as it finds it), created as Android does,
     * handed a message carrying [data].
     */
    private fun deliver(data: Map<String, String>) {
        val action = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        val found = context.packageManager.queryIntentServices(action, 0).single().serviceInfo.name
        assertEquals(FCMService::class.java.name, found)
        val service = Robolectric.buildService(FCMService::class.java, action).create().get()
        service.onMessageReceived(RemoteMessage.Builder("garbebex@fcm.googleapis.com").setData(data).build())
    }

    /** A live room push of [type] with [message] as its text and [body] as its payload. */
    private fun liveRoomPush(type: String, message: String, body: String, extra: Map<String, String> = emptyMap()) =
        mapOf("target" to "LIVE_ROOM", "type" to type, "title" to "Garbebex", "message" to message, "body" to body) + extra

    /** The one notification shown, once the service's work has posted it (the one showing [text], if given). */
    private fun shown(text: String? = null): Notification {
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        assertTrue(idleUntil { manager.allNotifications.any { text == null || textOf(it) == text } })
        return manager.allNotifications.single()
    }

    /** The text the notification's own view shows. */
    private fun textOf(notification: Notification): String =
        notification.contentView.apply(context, FrameLayout(context)).findViewById<TextView>(R.id.txtTitle).text.toString()

    /** Taps [notification]: the intent it starts. */
    private fun tap(notification: Notification): Intent {
        notification.contentIntent.send()
        return shadowOf(context).nextStartedActivity
    }

    @Test
    fun eachInviteShowsItsNotificationAndItsTapOpensItsLinkOnTheDeeplinkScreen() {
        val user = """"user":{"id":"user-2","name":"Asha","photo":null}"""
        val invites = listOf(
            Triple("INVITED_TO_ROOM", """{"room":{"name":"Music night","id":"room-1","type":"FREE","roomIcon":"","mediaType":"audio"},$user}""", "https://app-host.example/room/room-1"),
            Triple("INVITED_TO_GAME", """{"room":{"name":"Ludo","id":"game-1","type":"FREE","roomIcon":"","mediaType":"audio"},$user}""", "https://app-host.example/game/game-1"),
            Triple("INVITED_ON_LIVE", """{"room":{"id":"live-1","type":"FREE","roomIcon":"","mediaType":"live"}}""", "https://app-host.example/live/live-1"),
        )
        for ((type, body, link) in invites) {
            deliver(liveRoomPush(type, "Asha invites you: $type", body))

            val notification = shown("Asha invites you: $type")
            assertEquals("garbebex_message_channel", notification.channelId)
            val tapped = tap(notification)
            assertEquals(Intent.ACTION_VIEW, tapped.action)
            assertEquals(link, tapped.dataString)
            // The app's own link opens the deeplink screen (the manifest's link filter), which hands it on to home.
            assertEquals(DeeplinkProxyActivity::class.java.name, context.packageManager.resolveActivity(tapped, 0)?.activityInfo?.name)
        }
    }

    @Test
    fun aQuizStartShowsItsNotificationAndItsTapOpensTheRoom() {
        val quiz = """{"room":{"id":"room-1","type":"FREE","roomIcon":"","mediaType":"audio"},
            |"user":{"id":"user-2","name":"Asha","photo":null}}""".trimMargin()
        deliver(liveRoomPush("QUIZ_STARTED", "The quiz has started", quiz))

        val notification = shown()
        assertEquals("garbebex_message_channel", notification.channelId)
        assertEquals("The quiz has started", textOf(notification))
        val tapped = tap(notification)
        assertEquals(LiveRoomActivity::class.java.name, tapped.component?.className)
        val push = (tapped.getParcelableExtra<RoomEntryConfig>("ARG_DATA") as RoomEntryConfig.Notification).push
        assertEquals("room-1", (push as GarbebexPush.QuizHasStarted).roomId)
    }

    @Test
    fun aPushWithALinkOpensItThroughTheDeeplinkScreen() {
        val live = """{"room":{"id":"live-1","type":"FREE","roomIcon":"","mediaType":"live"}}"""
        deliver(liveRoomPush("INVITED_ON_LIVE", "Asha is live", live, mapOf("deeplinkUrl" to "https://app-host.example/live/live-1")))

        val notification = shown()
        assertEquals("Asha is live", textOf(notification))
        val tapped = tap(notification)
        assertEquals(DeeplinkProxyActivity::class.java.name, tapped.component?.className)
        // The deeplink screen hands the link on to home, which opens it.
        open(tapped)
        val home = shadowOf(context).nextStartedActivity
        assertEquals(GarbebexHomeActivity::class.java.name, home.component?.className)
        assertEquals("https://app-host.example/live/live-1", home.dataString)
    }

    /**
     * Vikram's Ludo room (two players, him at its table) and his invite's tap: the deeplink screen hands the game's
     * link to home, which opens the game room; its join takes Asha to the table's free place and the game starts.
     */
    @Test
    fun aGameInvitesTapJoinsTheGameRoomAtItsTable() {
        roomService(RoomMediaType.Audio)
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val room = GameHandlers.addGameRoom("user-2", obj("gameName" to "Ludo", "gameId" to "game-1", "mode" to "CLASSIC", "playerCount" to 2))
        val roomId = room.str("_id")!!
        val invite = """{"room":{"name":"Ludo","id":"$roomId","type":"FREE","roomIcon":"","mediaType":"audio"},"user":{"id":"user-2","name":"Vikram","photo":null}}"""
        deliver(liveRoomPush("INVITED_TO_GAME", "Vikram invites you to Ludo", invite))

        val gameRoom = fragments(openRoomLink(tap(shown("Vikram invites you to Ludo"))).supportFragmentManager).filterIsInstance<GameRoomFragment>().single()
        val session = gameRoom.viewModel.gameUseCase as GameSessionManagerImpl
        settleUntil(20) { session.gameSession?.status == GameSessionState.START_IN_PROGRESS }
        assertEquals(GameSessionState.START_IN_PROGRESS, session.gameSession?.status)
        assertEquals(listOf("Vikram", "Asha"), session.playerTable.map { it.name })
        assertEquals(listOf("user-2", "user-1"), room.getAsJsonArray("gamePlayers").map { it.asString })
    }

    @Test
    fun aProfileUpdatePushKeepsTheRefreshedProfileWhichTheGamesMatchingShows() {
        signIn()
        // The device is online (Robolectric's network has no capabilities: the profile's load would answer offline).
        online()
        // The server changed user-1's name, and says so by a push with the profile update's action.
        StandIn.store.user("user-1")!!.addProperty("name", "Ashalata")
        deliver(mapOf("action" to "push_profile_update"))
        val session = GlobalContext.get().get<UserSessionStore>()
        assertTrue(idleUntil { session.getUserName() == "Ashalata" })

        // Joining a game from the games feed: the matching screen's first player is the user, named as the refreshed profile names them.
        val lobby = LobbyGame("session-1", "room-1", "Ludo", 0, GameType.RANDOM, 0, emptyList(), 2, 10)
        val game = open(Intent(context, StartGameActivity::class.java).putExtra("EXTRA_GAME_INIT_ARG", GameInitializationArg.Join(lobby))) as StartGameActivity
        val matching = fragments(game.supportFragmentManager).filterIsInstance<GameMatchingFragment>().single()
        val player = (matching.binding as GameMatchBinding).player1
        assertTrue(views(player).filterIsInstance<TextView>().map { it.text.toString() }.toString(),
            views(player).filterIsInstance<TextView>().any { it.isShown && it.text.toString() == "Ashalata" })
    }
}
