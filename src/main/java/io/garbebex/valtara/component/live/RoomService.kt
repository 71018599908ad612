/*
 * Runs the live room as an Android service. onCreate creates the LocalRoomBinder that onBind
 * returns, then starts two collectors: one stops the service once the RoomEngine reports RoomLeft,
 * and the other mirrors the game session state. switchToBackground moves the service to the
 * foreground with a notification built from the current room. removeForegroundNotification, task
 * removal and leaving the room undo that. Notification id 9876 is used by showNotification,
 * startForeground and cancelNotification alike, so all three act on the same notification.
 */
package io.garbebex.valtara.component.live

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import gamesession.GameSessionManager
import io.garbebex.valtara.R
import io.garbebex.valtara.component.push.GarbebexPush
import io.garbebex.valtara.component.push.NotificationProducer
import io.garbebex.valtara.domain.entity.Room
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomMode
import io.valtara.domain.entity.room.game.GameSessionState
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.live.room.LocalRoomBinder
import app.live.room.RoomEngine
import event.RoomLeft
import org.koin.android.ext.android.inject
import androidx.core.text.HtmlCompat

class RoomService : Service() {

  private var binder: LocalRoomBinder? = null
  /**
   * Non-null while the foreground notification is up. switchToBackground checks it to avoid
   * posting twice, and its failure path and removeForegroundNotification reset it to null.
   */
  private var foregroundNotification: Notification? = null

  private val viewModelLazy = inject<RoomEngine>()
  private val gameModuleLazy = inject<GameModule>()
  private val pushManagerLazy = inject<NotificationProducer>()
  private val gameSessionLazy = inject<GameSessionManager>()

  /**
   * Collectors launched here run on the main thread and end when onDestroy cancels the scope.
   */
  private val scope = CoroutineScope(Dispatchers.Main)
  private var gameSessionState: GameSessionState = GameSessionState.IDLE

  override fun onBind(intent: Intent?): IBinder? = binder

  override fun onCreate() {
    super.onCreate()
    binder = LocalRoomBinder(this@RoomService)
    subscribeForRoomEvents()
    subscribeForGameSessionEvents()
  }

  override fun onDestroy() {
    scope.cancel()
    super.onDestroy()
  }

  private fun subscribeForRoomEvents() {
    scope.launch {
      // A left room (left by the user, closed by its push or lost) takes the room's notification down and lets the
      // service stop, as a removed task does.
      getRoomViewModel().observeState().collect {
        if (it is RoomLeft) {
          removeForegroundNotification()
          stopSelf()
        }
      }
    }
  }

  private fun subscribeForGameSessionEvents() {
    scope.launch {
      gameSessionLazy.value.state.collect { gameSessionState = it }
    }
  }

  override fun onTaskRemoved(rootIntent: Intent?) {
    super.onTaskRemoved(rootIntent)
    getRoomViewModel().setSpeakerOn(true)
    removeForegroundNotification()
    this.stopSelf()
  }

  fun getRoomViewModel() = viewModelLazy.value

  /**
   * The JvmName keeps this getter from clashing with getRoomViewModel(), which would otherwise
   * have the same JVM signature.
   */
  @get:JvmName("roomViewModel")
  val roomViewModel: RoomEngine get() = viewModelLazy.value

  fun switchToBackground(isUserSwitched: Boolean) {
    // A second call while the notification is up does nothing, so the isUserSwitched value from
    // the first call stays in effect.
    if (foregroundNotification != null) return
    scope.launch {
      // With no current room nothing is posted and the service stays in the background.
      getRoomViewModel().currentRoom()?.apply {
        foregroundNotification = pushManagerLazy.value.showNotification(
          createNotificationModel(this, isUserSwitched),
          9876,
          isService = true
        )
        // If startForeground throws, the notification is cancelled and the field cleared, so a
        // later call can try again.
        runCatching {
          startForeground(
            9876,
            foregroundNotification
          )
        }.onFailure {
          foregroundNotification = null
          pushManagerLazy.value.cancelNotification(9876)
        }
      }
    }
  }

  fun removeForegroundNotification() {
    // If any step throws, the remaining steps are skipped and the failure is dropped.
    runCatching {
      // STOP_FOREGROUND_REMOVE needs API 24, so older releases use the boolean overload; the
      // explicit cancel below takes the notification down in both cases.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        stopForeground(STOP_FOREGROUND_REMOVE)
      } else {
        stopForeground(false)
      }
      pushManagerLazy.value.cancelNotification(9876)
      foregroundNotification = null
    }
  }

  private suspend fun createNotificationModel(
    room: Room,
    fromBack: Boolean
  ): GarbebexPush.OpenActiveRoom {
    return GarbebexPush.OpenActiveRoom(room, fromBack).apply {
      this.appName = this@RoomService.applicationInfo.loadLabel(this@RoomService.packageManager).toString()
      this.title = formatActiveRoomMessage(room)
      this.body = room.image
    }
  }

  private suspend fun formatActiveRoomMessage(room: Room): CharSequence {
    var roomName = room.name
    // Only the first character changes, e.g. "lounge" becomes "Lounge"; an empty name stays empty.
    roomName = roomName
      .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    // Game mode is checked first, so a game room gets the fixed game text whatever its media type.
    // Audio rooms come next, and all other rooms depend on clearSeats().
    return when {
      getRoomViewModel().roomMode() is RoomMode.Game -> {
        getString(R.string.push_room_game)
      }
      room.mediaType == RoomMediaType.Audio -> {
        HtmlCompat.fromHtml(getString(R.string.audio_broadcast, roomName), HtmlCompat.FROM_HTML_MODE_LEGACY)
      }
      else -> {
        // A true result picks the text naming the current participant; false uses the room name.
        val isViewer = getRoomViewModel().clearSeats()
        if (isViewer) {
          HtmlCompat.fromHtml(
            getString(R.string.zoomed_live, getRoomViewModel().currentParticipant().name),
            HtmlCompat.FROM_HTML_MODE_LEGACY
          )
        } else {
          HtmlCompat.fromHtml(getString(R.string.live_room_notification, roomName), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
      }
    }
  }
}
