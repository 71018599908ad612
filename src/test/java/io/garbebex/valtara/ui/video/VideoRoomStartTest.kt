package io.garbebex.valtara.ui.video

import android.Manifest
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.ui.live.LiveHostFragment
import io.garbebex.valtara.ui.oto.menu.RoomMenuFragment
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomState
import io.valtara.domain.entity.room.RoomType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.valtara.domain.provider.feed.FeedScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The video room's start: a room of the live feed, opened as the feed opens it, shows the video room; its bottom options and chat input answer. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomStartTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aFeedRoomOpensTheVideoRoom() {
        val videoRoom = openVideoRoom()
        assertEquals(Lifecycle.State.RESUMED, videoRoom.lifecycle.currentState)
        assertTrue(videoRoom.requireView().isShown)
    }

    /** The bottom options' chat icon (its listener, the room) focuses the room's chat input and shows the keyboard. */
    @Test
    fun theBottomOptionsChatIconOpensTheChatInput() {
        val binding = openVideoRoom().requireBinding()

        click(binding.bottomOptions.findViewById<View>(R.id.chatIcon))

        assertTrue(views(binding.chatInput).filterIsInstance<EditText>().single().isFocused)
        val keyboard = binding.chatInput.context.getSystemService(InputMethodManager::class.java)
        assertTrue(shadowOf(keyboard).isSoftInputVisible)
    }

    /** The chat input bar's tap (its `input` view, through its binding's listener) focuses its text. */
    @Test
    fun tappingTheChatInputBarFocusesItsText() {
        val chatInput = openVideoRoom().requireBinding().chatInput

        click(chatInput.findViewById<View>(R.id.input))

        assertTrue(views(chatInput).filterIsInstance<EditText>().single().isFocused)
    }

    /** The bottom options' more icon opens the room menu over the room (nav_live_room's open_room_menu). */
    @Test
    fun theBottomOptionsMoreIconOpensTheRoomMenu() {
        val videoRoom = openVideoRoom()

        click(videoRoom.requireBinding().bottomOptions.findViewById<View>(R.id.roomOptions))

        val menu = fragments(videoRoom.requireActivity().supportFragmentManager).filterIsInstance<RoomMenuFragment>().single()
        assertTrue(menu.requireDialog().isShowing)
    }

    private fun openVideoRoom(): VideoRoomFragment {
        val context = RuntimeEnvironment.getApplication()
        signIn()
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val room = RoomShort(
            "room-1", "Room", RoomPrivacy.Public, RoomType.FREE, "", 3, "", RoomState.ACTIVE, "", "", null, emptyList(),
            mediaType = RoomMediaType.Video,
        )
        // As HomeLiveFragment.joinRoom: the navigator's intent for a feed room with the video feed's provider config.
        val provider = RoomProviderConfig(RoomMediaType.Video, FeedOptions("", ""), FeedScope.Feed)
        val intent = GlobalContext.get().get<LiveRoomNavigator>().openRoom(context, room, "LIVE_ROOM", provider, JoinRoomExtra.Nothing)
        val activity = open(intent) as LiveRoomActivity

        val host = fragments(activity.supportFragmentManager).filterIsInstance<LiveHostFragment>().first()
        return host.childFragmentManager.fragments.filterIsInstance<VideoRoomFragment>().single()
    }
}
