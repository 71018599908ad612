/*
 * Shows a room owner through a data-bound layout and puts a blurred copy of the room image into
 * its levelIcon. bindRoom stores the room, binds the owner and starts a blur job; attaching to the
 * window restarts that job and detaching cancels it. Each job loads the image on the IO dispatcher
 * and applies the result on Main only while the view is still attached.
 */
package io.garbebex.valtara.ui.pip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import blur.BlurOptions
import imaging.DrawableUtils
import com.bumptech.glide.Glide
import io.garbebex.valtara.ext.loadBitmap
import io.valtara.domain.entity.room.RoomShort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.databinding3.RoomOwnerBinding2

/**
 * A simple FrameLayout showing the room owner and a blurred room image.
 */
internal class PipSimpleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    /**
     * Inflated with no parent and not attached to one, so init adds the root itself.
     */
    private val binding = DataBindingUtil.inflate<RoomOwnerBinding2>(
        LayoutInflater.from(context), 2131559146, null, false
    )

    /**
     * The SupervisorJob keeps one failed blur job from cancelling the scope, so later launches
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var room: RoomShort? = null
    private var blurJob: Job? = null

    init {
        addView(binding.root)
    }

    /**
     * If this is called before the view is attached, the job stops at the attach check, and
     * onAttachedToWindow then starts it again with this room.
     */
    fun bindRoom(room: RoomShort) {
        this.room = room
        binding.owner = room.owner
        blurRoomImage()
    }

    /** The owner's speaking volume, shown by the ring around the owner's avatar. */
    fun setVolume(volume: Float) {
        binding.volumeIndicator.setVolume(volume)
    }

    fun blurRoomImage() {
        // A call while a job is running cancels that job; each job reads the room only when it starts.
        blurJob?.cancel()
        blurJob = scope.launch(Dispatchers.IO) {
            val room = this@PipSimpleView.room ?: return@launch
            val url = room.image ?: return@launch
            // Checked before loading so a detached view fetches nothing, and checked again on Main
            // because the view may detach during the load.
            if (!isAttachedToWindow) return@launch
            val bitmap = Glide.get(context).loadBitmap(url, 200, 4000)
            withContext(Dispatchers.Main) {
                if (isAttachedToWindow) {
                    binding.levelIcon.apply {
                        if (bitmap != null) {
                            View(this@PipSimpleView.context).tag = "a"
                            val view = BlurOptions()
                            view.color = 0
                            view.radius = 20
                            view.width = bitmap.width
                            view.height = bitmap.height
                            val drawable = BitmapDrawable(this@PipSimpleView.context.resources, DrawableUtils.blur(context, bitmap, view))
                            setImageDrawable(drawable)
                        } else {
                            // A null bitmap turns the background black instead.
                            setBackgroundColor(Color.BLACK)
                        }
                    }
                }
            }
        }
    }

    /**
     * Restarts the blur that onDetachedFromWindow cancelled, so the image is rebuilt after each
     * reattach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        blurRoomImage()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        blurJob?.cancel()
    }

}
