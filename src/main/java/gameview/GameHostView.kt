package gameview

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import gamecallbacks.GameComposeView

/** Hosts a game's Compose content: [composeView] fills this frame; the game dialog sets the content on it. */
class GameHostView(context: Context) : FrameLayout(context), GameComposeView {
    val composeView: ComposeView = ComposeView(context).also {
        addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
