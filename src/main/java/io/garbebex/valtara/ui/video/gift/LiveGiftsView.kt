package io.garbebex.valtara.ui.video.gift

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding3.GiftPreviewBinding
import app.room.asset2.GiftRequest
import io.garbebex.valtara.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The stack of received-gift rows in a room: each gift gets a row (sender, gift, count label) that
 * a GiftAnimationTask animates in and out; the row is removed when its animation ends.
 */
class LiveGiftsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Fast rows (a split gift's sequence) hold shorter than Normal ones. */
    enum class RenderMode { Fast, Normal }

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The running sequence of a gift sent to several recipients; a new one replaces it. */
    @JvmField
    var sequenceJob: Job? = null

    /** Runs the gift animation tasks; removing a task from it stops a row that has not started. */
    @JvmField
    val animationHandler = Handler(Looper.getMainLooper())

    init {
        orientation = VERTICAL
    }

    fun showGift(gift: GiftRequest) {
        render(gift, RenderMode.Normal)
    }

    fun addGift(gift: GiftRequest) {
        render(gift, RenderMode.Normal)
    }

    /**
     * Shows one row per gift, one every 1800 ms, while this view stays laid out.
     */
    fun setGifts(gifts: List<GiftRequest>) {
        sequenceJob?.cancel()
        sequenceJob = scope.launch { addSequence(ArrayList(gifts), this@LiveGiftsView, this@LiveGiftsView) }
    }

    fun render(gift: GiftRequest, mode: RenderMode) {
        val binding = DataBindingUtil.inflate<GiftPreviewBinding>(
            LayoutInflater.from(context), R.layout.item_video_room_gift_received, this, false,
        ) ?: return
        binding.mViewModel = gift
        binding.invalidateAll()
        binding.executePendingBindings()
        binding.previewView.showEffect(gift.asset.effect.id, gift.asset.effect.thumb)
        // Hidden until the task runs, so a task removed before it starts leaves nothing shown.
        binding.previewLayout.visibility = View.INVISIBLE
        binding.dividerView.visibility = View.INVISIBLE
        addView(binding.root)
        val task = GiftAnimationTask(this, binding, gift.options.giftCount, mode) {
            removeView(binding.root)
        }
        animationHandler.post(task)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animationHandler.removeCallbacksAndMessages(null)
        sequenceJob?.cancel()
    }

    companion object {
        @JvmStatic
        fun renderGift(view: LiveGiftsView, gift: GiftRequest, mode: RenderMode) {
            view.render(gift, mode)
        }
    }
}
