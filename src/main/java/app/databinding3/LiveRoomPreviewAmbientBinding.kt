package app.databinding3

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import io.common.ui.views.buttons.PrimaryGradientButton
import io.common.ui.views.lottie.GarbebexLottieView
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewViewModel
import io.garbebex.valtara.ui.view.BlurredImageView

/**
 * The binding of live_room_preview_ambient, LiveRoomPreviewAmbientFragment's page: the views the fragment reads, found
 * by id in the inflated layout (the first-commit AbstractVideoPreviewBinding / LivePlayerBinding2 name other view sets),
 * and the two values it hands over: the preview's view model (kept) and whether the page shows in picture-in-picture.
 * The left group (blurBackground, leftOverlay, leftBusyLabel, leftBusyProgress) is the room's own stream, the right
 * group (foregroundBlur, rightOverlay, rightBusyLabel, rightBusyProgress) the battle opponent's.
 */
class LiveRoomPreviewAmbientBinding(root: View) : ViewDataBinding(0, root, null) {
    @JvmField val coverImage: AppCompatImageView = root.view(R.id.coverImage)
    @JvmField val footerLayout: ConstraintLayout = root.view(R.id.footerLayout)
    @JvmField val dividerView: View = root.view(R.id.dividerView)
    /** The container the player child fragment is put into (R.id.fullLayout). */
    @JvmField val playerFragment: FrameLayout = root.view(R.id.fullLayout)
    @JvmField val leftOverlay: RelativeLayout = root.view(R.id.leftOverlay)
    @JvmField val blurBackground: BlurredImageView = root.view(R.id.blurBackground)
    @JvmField val leftBusyLabel: TextView = root.view(R.id.leftBusyLabel)
    @JvmField val leftBusyProgress: GarbebexLottieView = root.view(R.id.leftBusyProgress)
    @JvmField val rightOverlay: RelativeLayout = root.view(R.id.rightOverlay)
    @JvmField val foregroundBlur: BlurredImageView = root.view(R.id.foregroundBlur)
    @JvmField val rightBusyLabel: TextView = root.view(R.id.rightBusyLabel)
    @JvmField val rightBusyProgress: GarbebexLottieView = root.view(R.id.rightBusyProgress)
    @JvmField val closeButton: MaterialButton = root.view(R.id.closeButton)
    @JvmField val join: PrimaryGradientButton = root.view(R.id.join)

    var viewModel: LiveRoomPreviewViewModel? = null

    /**
     * In picture-in-picture (true) the page's controls (close and join) are hidden; otherwise they show, as the
     * first-commit preview binding hides its join row while the preview is shown. GUESS: which views it hides.
     */
    var previewVisible: Boolean? = null
        set(value) {
            field = value
            val controls = if (value == true) View.GONE else View.VISIBLE
            closeButton.visibility = controls
            join.visibility = controls
        }
}

/** The view of that id in the inflated layout; the layout declares each one. */
private fun <T : View> View.view(id: Int): T =
    findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
