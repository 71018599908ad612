package databinding

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.textview.MaterialTextView
import io.garbebex.app.R
import io.garbebex.valtara.ui.view.RoundedFrameLayout

/**
 * The binding of fragment_private_game_join, the private game join screen (PrivateGameJoinFragment
 * and its observers): the views they bind, found by id in the inflated layout. The layout has no
 * expressions, so a pass has nothing to do.
 */
class PrivateGameJoinBinding(root: View) : ViewDataBinding(0, root, null) {
    @JvmField val rootContainer: ConstraintLayout = root.view(R.id.rootContainer)
    @JvmField val rootLayout: ConstraintLayout = root.view(R.id.rootLayout)
    @JvmField val contentDivider: View = root.view(R.id.contentDivider)
    @JvmField val titleText: MaterialTextView = root.view(R.id.titleText)
    @JvmField val subtitleText: MaterialTextView = root.view(R.id.subtitleText)
    @JvmField val labelText: MaterialTextView = root.view(R.id.labelText)
    @JvmField val footerText: MaterialTextView = root.view(R.id.footerText)
    @JvmField val timeText: MaterialTextView = root.view(R.id.timeText)
    @JvmField val countText: MaterialTextView = root.view(R.id.countText)
    @JvmField val prizeValueGari: MaterialTextView = root.view(R.id.prizeValueGari)
    @JvmField val iconView: AppCompatImageView = root.view(R.id.iconView)
    @JvmField val avatarImage: AppCompatImageView = root.view(R.id.avatarImage)
    @JvmField val join: MaterialTextView = root.view(R.id.join)
    @JvmField val progressJoining: ProgressBar = root.view(R.id.progressJoining)
    @JvmField val progressStartingContainer: RoundedFrameLayout = root.view(R.id.progressStartingContainer)
    @JvmField val startingGame: MaterialTextView = root.view(R.id.startingGame)
}

/** The view of that id in the inflated layout; the layout declares each one. */
private fun <T : View> View.view(id: Int): T =
    findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
