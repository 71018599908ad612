/*
 * Shows the game table and passes game events to it: each event reaches the inner game view first.
 * When a session is set and allows video, scene data places each player's video view in a table
 * corner and colors its frame. The map videoViews keys the placed views by user id, so later color
 * events can find them. The session must be set before events arrive, or only the game view sees
 * them.
 */
package io.garbebex.valtara.ui.game.room

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import config.GameUiConfigFactory
import app.databinding3.GameRoomBinding
import app.ui.support2.DbUtil
import views.setMargins
import app.game.GameEvent
import app.game.GamePlayerColorsResolved
import app.game.GamePlayerSceneDataResolved

import io.garbebex.valtara.domain.entity.game.GameMemberSceneData
import io.garbebex.valtara.domain.entity.game.GamePlayerPosition
import io.garbebex.valtara.ui.game.room.video.GameUserVideoView
import io.valtara.domain.entity.room.game.GameSession

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GameSceneView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0, 0), KoinComponent {
  val binding: GameRoomBinding = GameRoomBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Maps user id to placed video view. Entries are only added or overwritten here, so a user
   * missing from later data keeps their entry.
   */
  val videoViews = mutableMapOf<String, GameUserVideoView>()

  /**
   * While this is null or disallows video, handleEvent stops right after forwarding the event to
   * the game view.
   */
  var session: GameSession? = null

  /**
   * Receives the whole videoViews map after each scene-data event, once the views have been placed
   * and colored.
   */
  var membersCallback: ((Map<String, GameUserVideoView>) -> Unit)? = null

  private val gameUiConfigFactory: GameUiConfigFactory by inject()

  override fun getKoin(): Koin = DbUtil.getKoin()

  fun handleEvent(event: GameEvent) {
    // This runs before the session checks, so the game view gets every event even when video is
    // off.
    binding.gameView.onRoomEvent(event)

    val activeSession = session ?: return

    if (!activeSession.allowVideo) return
    when (event) {
      is GamePlayerColorsResolved -> {
        // The Java events carry a raw ArrayList of GameMemberSceneData.
        @Suppress("UNCHECKED_CAST")
        applyBorderColors(event.playersData as ArrayList<GameMemberSceneData>)
      }

      is GamePlayerSceneDataResolved -> {
        @Suppress("UNCHECKED_CAST")
        val playersData = event.playersData as ArrayList<GameMemberSceneData>
        // Placing must come first, because applyBorderColors finds views in videoViews by user id
        // and skips any that are missing.
        setUpVideoPlayersTable(playersData)
        applyBorderColors(playersData)

        membersCallback?.invoke(videoViews)
      }

      else -> {
      }
    }
  }

  private fun setUpVideoPlayersTable(playersData: List<GameMemberSceneData>) {
    for (playerData in playersData) {
      val seatIndex = playerData.seatIndex
      // A null session or a null session name gives no view, so that player is skipped.
      val videoView = session?.name?.run {
        // the injected factory is resolved before every seat lookup
        gameUiConfigFactory
        // Seats 0 to 3 map to the four corners. Any other index, for example 7, falls back to
        // TopLeft and overwrites the same view that seat 0 uses.
        val playerPosition = when (seatIndex) {
          0 -> GamePlayerPosition.TopLeft
          1 -> GamePlayerPosition.TopRight
          2 -> GamePlayerPosition.BottomLeft
          3 -> GamePlayerPosition.BottomRight
          else -> GamePlayerPosition.TopLeft
        }
        val playerView = when (playerPosition) {
          GamePlayerPosition.TopLeft -> binding.player3Video
          GamePlayerPosition.TopRight -> binding.player4Video
          GamePlayerPosition.BottomLeft -> binding.hostVideo
          GamePlayerPosition.BottomRight -> binding.guestVideo
        }
        // shifts the frames of the video view towards its corner of the table
        val frames = playerView.binding
        // TopLeft keeps the layout's own margins. The other corners take their margins from
        // dimension resources, and every scene-data event sets them again to the same values.
        when (playerPosition) {
          GamePlayerPosition.TopLeft -> {
          }

          GamePlayerPosition.TopRight -> {
            frames.shadowFrame.setMargins(left = 0)
            frames.videoFrame.setMargins(left = playerView.dimen(2131165838))
            frames.coloredFrame.setMargins(left = playerView.dimen(2131165671))
            frames.whiteFrame.setMargins(left = playerView.dimen(2131165427))
          }

          GamePlayerPosition.BottomLeft -> {
            frames.shadowFrame.setMargins(left = playerView.dimen(2131165549), top = playerView.dimen(2131165882))
            frames.whiteFrame.setMargins(left = playerView.dimen(2131165305), top = playerView.dimen(2131165838))
            frames.coloredFrame.setMargins(left = playerView.dimen(2131165549), top = playerView.dimen(2131165882))
            frames.videoFrame.setMargins(top = playerView.dimen(2131165305))
          }

          GamePlayerPosition.BottomRight -> {
            frames.shadowFrame.setMargins(left = 0, top = playerView.dimen(2131165882))
            frames.whiteFrame.setMargins(top = playerView.dimen(2131165838), left = playerView.dimen(2131165427))
            frames.coloredFrame.setMargins(top = playerView.dimen(2131165882), left = playerView.dimen(2131165671))
            frames.videoFrame.setMargins(top = playerView.dimen(2131165305), left = playerView.dimen(2131165838))
          }
        }
        playerView
      }

      // Placed views become visible. Views for seats that are not in the data keep whatever
      // visibility they already had.
      videoView?.let {
        it.visibility = View.VISIBLE
        videoViews[playerData.userId] = it
      }
    }
  }

  fun applyBorderColors(list: ArrayList<GameMemberSceneData>) {
    for (playerData in list) {
      // Colors reach only players that an earlier scene-data event has already placed.
      val playerView = videoViews[playerData.userId] ?: continue
      // the injected factory is resolved before every color lookup
      gameUiConfigFactory
      // Color codes 1 to 7 pick fixed hex colors, and any other code passes -1 to the colored
      // frame.
      val playerColor = when (playerData.color) {
        1 -> Color.parseColor("#ff00ff")
        2 -> Color.parseColor("#b85bb8")
        3 -> Color.parseColor("#57ba55")
        4 -> Color.parseColor("#4188f3")
        5 -> Color.parseColor("#edc243")
        6 -> Color.parseColor("#ff7e4a")
        7 -> Color.parseColor("#db4937")
        else -> -1
      }
      playerView.binding.coloredFrame.setBackColor(playerColor)
    }
  }
}

/** A dimension resource of this view's resources, in whole pixels (what setMargins takes). */
private fun View.dimen(id: Int): Int = resources.getDimensionPixelSize(id)
