package databinding

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import io.common.ui.views.buttons.PrimaryGradientButton
import io.garbebex.app.R

/**
 * The binding of activity_game_options, the game options screen (GameOptionsFragment): the views
 * the fragment binds, found by id in the inflated layout. The layout has no expressions, so a pass
 * has nothing to do.
 */
class GameOptionsBinding(root: View) : ViewDataBinding(0, root, null) {
    @JvmField val badgeImage: AppCompatImageView = root.view(R.id.badgeImage)
    @JvmField val labelOneText: MaterialTextView = root.view(R.id.labelOneText)
    @JvmField val statusText: MaterialTextView = root.view(R.id.statusText)
    @JvmField val gamePlayersTitle: MaterialTextView = root.view(R.id.gamePlayersTitle)
    @JvmField val rvGamePlayers: RecyclerView = root.view(R.id.rvGamePlayers)
    @JvmField val labelTwoText: MaterialTextView = root.view(R.id.labelTwoText)
    @JvmField val labelThreeText: MaterialTextView = root.view(R.id.labelThreeText)
    @JvmField val labelFourText: MaterialTextView = root.view(R.id.labelFourText)
    @JvmField val gameModeTitle: MaterialTextView = root.view(R.id.gameModeTitle)
    @JvmField val info: AppCompatImageView = root.view(R.id.info)
    @JvmField val rvGameModes: RecyclerView = root.view(R.id.rvGameModes)
    @JvmField val memberList: RecyclerView = root.view(R.id.memberList)
    @JvmField val prizeTitle: MaterialTextView = root.view(R.id.prizeTitle)
    @JvmField val prizeDiamonds: MaterialTextView = root.view(R.id.prizeDiamonds)
    @JvmField val prizeGari: MaterialTextView = root.view(R.id.prizeGari)
    @JvmField val betProgress: ProgressBar = root.view(R.id.betProgress)
    @JvmField val muteSwitch: SwitchCompat = root.view(R.id.muteSwitch)
    @JvmField val videoOptionGroup: Group = root.view(R.id.videoOptionGroup)
    @JvmField val actionButton: PrimaryGradientButton = root.view(R.id.actionButton)
    @JvmField val progressCreatePrivate: ProgressBar = root.view(R.id.progressCreatePrivate)

    // No expressions: a field change does nothing.
    override fun q(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean = false
}

/** The view of that id in the inflated layout; the layout declares each one. */
private fun <T : View> View.view(id: Int): T =
    findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
