package animation

import android.animation.AnimatorListenerAdapter
import io.garbebex.valtara.ui.video.VideoRoomFragment

/**
 * Listens to the video room's divider fade (MultiCallback kind 8 starts it when the keyboard shows or hides);
 * nothing shows work done at its start or end, so it adds none.
 */
class FadeListener(val fragment: VideoRoomFragment, val isVisible: Boolean) : AnimatorListenerAdapter()
