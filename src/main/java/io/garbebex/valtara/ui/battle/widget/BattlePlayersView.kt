/*
 * Shows one battle participant's panel: a video view while the room runs, or a processed avatar
 * with a title and animation while the room is paused. bindMembers attaches the member once and
 * moves the shared progress and media views into this layout. bindAttributes then updates the
 * paused and camera flags from room attributes, and updateVisibility turns those flags into view
 * visibility. When the room is paused, the avatar loads off the main thread in the view's
 * lifecycle scope and is applied on the main thread. setPipMode and updateContainerMargins resize
 * and re-margin the layout for picture-in-picture and wide screens, and both read the aspectRatio
 * field.
 */
package io.garbebex.valtara.ui.battle.widget

import UA.a_2
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.core.view.doOnLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.liveroom.event.RoomAttributes
import com.bumptech.glide.Glide
import app.databinding3.BattleMemberItemBinding as BattleMemberBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import io.garbebex.valtara.component.live.engine.RtcCloudVideoView
import io.garbebex.valtara.domain.entity.battle.BattleMember
import io.garbebex.valtara.ext.loadBitmap
import io.garbebex.valtara.ui.view.player.SpeakerTableView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import views.setMargins as updateMargins
import sa.u0_2
import views.moveView

class BattlePlayersView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding = BattleMemberBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Tracks the avatar load, so bindAttributes does not start a second load while the first is
     * still active.
     */
    private var imageJob: Job? = null

    var onMuteToggle: (() -> Unit)? = null
    /**
     * Set only by bindMembers; while false, the whole view stays GONE.
     */
    var bound = false
    var member: BattleMember? = null

    var busy = false
    private var cameraOn = true
    private var pipMode = false
    /**
     * Zero means unset: updateContainerMargins does nothing until it changes, and setPipMode
     * passes this value as the screen ratio.
     */
    var aspectRatio = 0f

    private fun getDimensionOffset(@DimenRes res: Int) =
        context.resources.getDimensionPixelOffset(res)

    init {
        with(binding) {
            actionLayout.apply {
                isSelected = true
                // The click only forwards to onMuteToggle, so nothing happens when no callback is
                // set.
                setOnClickListener { onMuteToggle?.invoke() }
            }
        }
    }

    fun bindAttributes(attributes: RoomAttributes) {
        busy = attributes.roomStatus.isPaused()
        // A missing camera flag counts as on, so the camera-off icon stays hidden.
        cameraOn = attributes.isOwnerCameraOn ?: true
        updateVisibility()
        if (busy) {
            val avatarUrl = member?.avatarUrl
            // Loads only while the room is paused and no load is running; a finished or cancelled
            // job allows a new attempt.
            if (avatarUrl != null && (imageJob == null || !imageJob!!.isActive)) {
                loadImage(avatarUrl)
            }
        }
    }

    private fun loadImage(avatarUrl: String) {
        // Without a lifecycle owner, no load starts and imageJob keeps its previous value.
        val scope = findViewTreeLifecycleOwner()?.lifecycleScope ?: return
        imageJob = scope.launch(Dispatchers.IO) {
            if (!isAttachedToWindow) return@launch
            val bitmap = Glide.get(context).loadBitmap(avatarUrl, 200, 4000L)
            withContext(Dispatchers.Main) {
                // The view may have been detached while the bitmap loaded; in that case the result
                // is dropped.
                if (!isAttachedToWindow) {
                    return@withContext
                }
                if (bitmap != null) {
                    val viewContext = context
                    View(viewContext).tag = "a"
                    // Options for the processed avatar: fixed settings plus the source bitmap size
                    val options = a_2()
                    options.d = 0
                    options.c = 12
                    val target = binding.rightProfileView
                    options.a = bitmap.width
                    options.b = bitmap.height
                    target.setImageDrawable(
                        BitmapDrawable(viewContext.resources, u0_2.c0(target.context, bitmap, options))
                    )
                } else {
                    // When no bitmap comes back, a fixed fallback image is shown instead.
                    binding.rightProfileView.setImageResource(2131099837)
                }
            }
        }
    }

    fun bindMembers(mediaView: SpeakerTableView?, progressView: BattleProgressView, member: BattleMember?) {
        // Later calls are ignored, so the member and the moved views can be bound only once.
        if (bound) {
            return
        }
        bound = true
        this.member = member
        binding.battleMember = member
        binding.apply {
            titleText.isVisible = false
            rightProfileView.isVisible = false
            lottieView.isVisible = false
            leftIcon.isInvisible = true
            progressView.moveView(frameLayout)
            mediaView?.moveView(videoContainer)
        }
        // Replaces the hidden states set above with the ones derived from busy and cameraOn.
        updateVisibility()
    }

    val player: RtcCloudVideoView get() = binding.videoView

    fun setProgressContainerVisible(visible: Boolean) {
        binding.frameLayout.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun updateContainerMargins(screenRatio: Float) {
        if (aspectRatio == 0f) return
        // Waits for layout because the margin depends on the content width, which is zero before
        // the first layout.
        binding.contentLayout.doOnLayout {
            val container = binding.rootLayout
            // Above a ratio of 1.48 the container gets side margins, at most a quarter of the root width
            if (screenRatio > 1.48f && !pipMode) {
                val root = binding.contentLayout
                // For example, a ratio of 2.0 and a width of 1000 give (0.52 × 675.7) / 2 ≈ 175
                // pixels per side, which is below the cap of 250.
                var overflow = ((screenRatio - 1.48f) * (root.width / 1.48f) / 2).toInt()
                val maxOverflow = root.width / 4
                if (overflow > maxOverflow) {
                    overflow = maxOverflow
                }
                container.updateMargins(left = overflow, right = overflow)
            } else {
                container.updateMargins(left = 0, right = 0)
            }
        }
    }

    private fun updateVisibility() {
        this.visibility = if (bound) View.VISIBLE else View.GONE
        with(binding) {
            titleText.isVisible = busy
            rightProfileView.isVisible = busy
            lottieView.isVisible = busy
            videoView.isVisible = !busy
            rightIcon.isVisible = !cameraOn
        }
    }

    fun setPipMode(pipMode: Boolean) {
        this.pipMode = pipMode
        // In picture-in-picture the bottom margin is removed, and the action row is hidden but
        // still takes its space.
        val bottom = if (pipMode) 0 else resources.getDimensionPixelOffset(2131165413)
        val background = if (pipMode) 2131100892 else 2131101189
        binding.apply {
            rootLayout.updateMargins(bottom = bottom)
            rootLayout.setBackgroundResource(background)
            actionLayout.isInvisible = pipMode
        }
        // Reapplied because pipMode turns the wide-screen side margins off.
        updateContainerMargins(aspectRatio)
        val titleSize: Float
        val titleTopMargin: Int
        val lottieSize: Int
        if (pipMode) {
            titleSize = getDimensionOffset(2131165220).toFloat()
            titleTopMargin = getDimensionOffset(2131165793)
            lottieSize = getDimensionOffset(2131165341)
        } else {
            titleSize = getDimensionOffset(2131165256).toFloat()
            titleTopMargin = getDimensionOffset(2131165219)
            lottieSize = getDimensionOffset(2131165796)
        }
        binding.apply {
            // The sizes come from pixel offsets, so the text size is set in pixels.
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
            titleText.updateMargins(top = titleTopMargin)
            lottieView.apply {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    width = lottieSize
                    height = lottieSize
                }
            }
        }
    }
}
