/*
 * Renders the audience's view of a battle between two rooms. It has a player area whose margins
 * and decorations switch between full and picture-in-picture layouts, plus two overlays, one per
 * side, that appear when that side's room status reports paused and show a blurred avatar. Callers
 * set battle, currentUserId and aspectRatio first, because the status handlers and margin code
 * read them. Avatar loads run on the IO dispatcher in the view's lifecycle scope and switch to the
 * main thread to draw. Each side holds its own job, so loads for one side do not stack.
 */
package io.garbebex.valtara.ui.battle.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import app.databinding3.MediaItemBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.battle.Battle
import io.garbebex.valtara.domain.entity.battle.BattleMember
import io.garbebex.valtara.ext.loadBitmap
import io.valtara.domain.entity.room.RoomStatus
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lifecycle.lifecycleScope
import views.setMargins

class BattleAudienceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    val binding = MediaItemBinding.inflate(LayoutInflater.from(context), this, true)
    var battle: Battle? = null
    var currentUserId: String? = null
    /**
     * Zero means unknown, and updatePlayerMargins does nothing while this stored value is zero.
     */
    var aspectRatio: Float = 0f
    /**
     * Both statuses start as Active, so a first update with Active changes nothing on screen.
     */
    private var ownerStatus: RoomStatus = RoomStatus.Active
    private var opponentStatus: RoomStatus = RoomStatus.Active
    private var ownerImageJob: Job? = null
    private var opponentImageJob: Job? = null

    /**
     * Toggling hides the decorations through alpha rather than visibility, so they keep their
     * layout space. It also swaps margins, background, text sizes and icon sizes between the full
     * and picture-in-picture dimension resources.
     */
    var pipMode = false
        set(value) {
            field = value
            val alpha = if (value) 0f else 1f
            binding.bottomFrame.alpha = alpha
            binding.countView.alpha = alpha
            binding.badgeIcon.alpha = alpha
            binding.arrowIcon.alpha = alpha
            binding.iconView.alpha = alpha
            val margin = if (value) 0 else resources.getDimensionPixelOffset(R.dimen.default_margin_large)
            val background = if (value) R.color.player_pip_bg else R.color.default_bg
            binding.rootLayout.setMargins(bottom = margin)
            binding.rootLayout.setBackgroundResource(background)
            // Re-runs the letterbox calculation with the stored ratio, because side margins are
            // dropped in picture-in-picture mode and must be restored when it ends.
            updatePlayerMargins(aspectRatio)
            val textSize = if (value) getPixelOffset(R.dimen.text_size_small) else getPixelOffset(
                R.dimen.text_size_default
            )
            val labelMargin = if (value) getPixelOffset(R.dimen.battle_icon_margin_bottom) else
                getPixelOffset(R.dimen.default_margin_default)
            val iconSize = if (value) getPixelOffset(
                R.dimen.battle_icon_size_in_pip
            ) else getPixelOffset(R.dimen.battle_icon_size)
            binding.subtitleView.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                setMargins(top = labelMargin)
            }
            binding.secondAnimation.updateLayoutParams<ViewGroup.LayoutParams> {
                width = iconSize
                height = iconSize
            }
            binding.titleView.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                setMargins(top = labelMargin)
            }
            binding.animationView.updateLayoutParams<ViewGroup.LayoutParams> {
                width = iconSize
                height = iconSize
            }
        }

    fun getPixelOffset(@DimenRes resId: Int) = context.resources.getDimensionPixelOffset(resId)

    var onOwnerClick: ((BattleMember) -> Unit)? = null

    var onOpponentClick: ((BattleMember) -> Unit)? = null

    init {
        visibility = View.GONE
    }

    fun updateOwnerStatus(status: RoomStatus) {
        // A repeated status skips all work, including a new avatar load.
        if (ownerStatus != status) {
            val isFinished = status.isPaused()
            with(binding) {
                titleView.isVisible = isFinished
                avatarImage.isVisible = isFinished
                animationView.isVisible = isFinished
                if (isFinished && currentUserId != null && battle != null) {
                    // Picks the side the current user is on: if the participant's room matches
                    // currentUserId, the participant's avatar goes here, otherwise the owner's.
                    val owner =
                        if (battle!!.participant.roomId == currentUserId!!) battle!!.participant else battle!!.owner
                    val imageUrl = owner.avatarUrl
                    // A new load starts only when no earlier load exists or the earlier one has
                    // finished. If lifecycleScope yields null, nothing is launched and the image
                    // stays as it was.
                    if (ownerImageJob == null || ownerImageJob?.isActive == false) {
                        this@BattleAudienceView.lifecycleScope?.let { scope ->
                            ownerImageJob = scope.launch(Dispatchers.IO) {
                                if (!isAttachedToWindow) return@launch
                                val imageBitmap = Glide.get(context).loadBitmap(
                                    imageUrl,
                                    200,
                                    4000
                                )
                                withContext(Dispatchers.Main) {
                                    // Checked again after the load, because the view can detach
                                    // while the bitmap is being fetched.
                                    if (!isAttachedToWindow) return@withContext
                                    if (imageBitmap != null) {
                                        Blurry.with(context)
                                            .radius(12)
                                            .from(imageBitmap)
                                            .into(avatarImage)
                                    } else {
                                        // A null bitmap falls back to the placeholder colour
                                        // instead of a blurred image.
                                        avatarImage.setImageResource(R.color.placeholder_profile)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Recorded even when nothing changed on screen, so the next call compares against the
        // latest status.
        ownerStatus = status
    }

    /**
     * Mirrors updateOwnerStatus for the other overlay, using subtitleView, thumbnailView,
     * secondAnimation and a separate job.
     */
    fun updateOpponentStatus(status: RoomStatus) {
        if (opponentStatus != status) {
            val isFinished = status.isPaused()
            with(binding) {
                subtitleView.isVisible = isFinished
                thumbnailView.isVisible = isFinished
                secondAnimation.isVisible = isFinished
                if (isFinished && currentUserId != null && battle != null) {
                    val owner =
                        if (battle!!.participant.roomId == currentUserId!!) battle!!.owner else battle!!.participant
                    val imageUrl = owner.avatarUrl
                    if (opponentImageJob == null || opponentImageJob?.isActive == false) {
                        this@BattleAudienceView.lifecycleScope?.let { scope ->
                            opponentImageJob = scope.launch(Dispatchers.IO) {
                                if (!isAttachedToWindow) return@launch
                                val imageBitmap = Glide.get(context).loadBitmap(
                                    imageUrl,
                                    200,
                                    4000
                                )
                                withContext(Dispatchers.Main) {
                                    if (!isAttachedToWindow) return@withContext
                                    if (imageBitmap != null) {
                                        Blurry.with(context)
                                            .radius(12)
                                            .from(imageBitmap)
                                            .into(thumbnailView)
                                    } else {
                                        thumbnailView.setImageResource(R.color.placeholder_profile)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        opponentStatus = status
    }

    /**
     * Hides the arrow, badge and icon views; no code in this class sets them visible again.
     */
    fun hideResults() {
        with(binding) {
            arrowIcon.isVisible = false
            badgeIcon.isVisible = false
            iconView.isVisible = false
        }
    }

    fun setPlayerVisible(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the bottom frame's space, so the surrounding layout
        // does not shift.
        binding.bottomFrame.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun updatePlayerMargins(aspectRatio: Float) {
        // The guard reads the stored aspectRatio field, while the calculation below uses the
        // argument.
        if (this.aspectRatio != 0f) {
            with(binding) {
                // Waits until the content layout is laid out, because the margin depends on its
                // width.
                contentLayout.doOnLayout {
                    // Letterbox wide players, limited to a quarter of the width on each side
                    if (aspectRatio > 1.48f && !pipMode) {
                        // For example, ratio 16/9 at width 1080 gives (1.778 - 1.48) * (1080 /
                        // 1.48) / 2 ≈ 108 px per side. Ratio 3.0 gives about 554 px, which is
                        // capped at 1080 / 4 = 270.
                        val margin = ((aspectRatio - 1.48f) * (contentLayout.width / 1.48f) / 2).toInt()
                            .coerceAtMost(contentLayout.width / 4)
                        rootLayout.setMargins(left = margin, right = margin)
                    } else {
                        // Ratios up to 1.48, and any ratio in picture-in-picture mode, clear the
                        // side margins.
                        rootLayout.setMargins(left = 0, right = 0)
                    }
                }
            }
        }
    }
}
