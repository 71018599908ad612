/*
 * Hosts a game scene view and drives a loading overlay from room events. When a scene attaches, a
 * coroutine tied to the view tree's lifecycle waits and snapshots this view's screen area into
 * iconView as a placeholder. It then marks the scene ready and adds the scene behind a loading
 * label at 0 percent. The sceneReady flag gates every overlay visibility change. Countdown events
 * update the label and animation progress. Hidden events hide the placeholder after a delay.
 */
package io.garbebex.valtara.ui.game.room

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.databinding3.LottieActionBinding
import app.game.GameCountdown
import app.game.GameEnded
import app.game.GameEvent
import game.GameSceneHidden
import app.game.GameViewAttached
import io.garbebex.valtara.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GameView : FrameLayout  {

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.lottie_action, this, true)
        setLoadingVisible(false)
        showGameScene(delayMillis = 0, hidden = false)
    }

    companion object {
        const val STAGE_INDEX = 0
    }

    private var sceneReady = false

    private var sceneJob: Job? = null

    val binding: LottieActionBinding

    /**
     * Launches an untracked coroutine in the view tree lifecycle scope, so it stops with that
     * lifecycle. If no lifecycle owner is found, the call does nothing.
     */
    private fun showGameScene(delayMillis: Long, hidden: Boolean) {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            delay(delayMillis)
            binding.iconView.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun setGameScene(scene: View?) {
        binding.container.removeAllViews()
        // Cancelling the pending attach job means only the most recent scene is ever added to the
        // container.
        sceneJob?.cancel()
        if (scene != null) {
            sceneJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                // wait 300 ms before taking a snapshot
                delay(300)
                // The snapshot is taken before the scene is added, so it captures what this view
                // is showing at that moment.
                val bitmap = captureScene(this@GameView)
                if (bitmap != null) {
                    binding.iconView.setImageBitmap(bitmap)
                }
                else binding.iconView.setImageResource(R.drawable.iv_spinwheel)
                // This must be set before setLoadingVisible below, which ignores every call while
                // sceneReady is false.
                sceneReady = true
                delay(100)
                binding.container.addView(scene, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                setLoadingVisible(true)
                setProgress(0)
            }
        }
        else {
            // With no scene, overlay visibility calls are ignored until another scene is attached
            // and snapshotted.
            sceneReady = false
        }
    }

    /**
     * Captures a frame from the [surfaceView] and returns it as a [Bitmap].
     *
     * Currently only O+ is supported, if capture fails or is not available, null value is returned instead.
     */
    private suspend fun captureScene(surfaceView: View) = suspendCoroutine<Bitmap?> { cont ->
        try {
            // The non-null assertion throws for a non-Activity context, and the catch below turns
            // that into a null result.
            val window = (surfaceView.context as? Activity)?.window!!
            val bounds = Rect()
            // If the view has no visible area, the bounds are empty and createBitmap throws for a
            // zero width. The catch turns that into null.
            surfaceView.getGlobalVisibleRect(bounds)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888)
                // The copy completes asynchronously on the main looper, and the coroutine resumes
                // with the bitmap only on SUCCESS.
                PixelCopy.request(window, bounds, bitmap, { result ->
                    cont.resume(if (result == PixelCopy.SUCCESS) bitmap else null)
                }, Handler(Looper.getMainLooper()))
            } else {
                cont.resume(null)
            }
        }
        catch (error: Throwable) {
            cont.resume(null)
        }
    }

    fun clearGameScene() {
        setGameScene(null)
    }

    fun onRoomEvent(event: GameEvent) {
        // Any other event type falls through the when and is ignored.
        when (event) {
            is GameViewAttached -> {
                setGameScene(event.view)
            }
            is GameSceneHidden -> {
                setLoadingVisible(false)
                // The placeholder is hidden 800 ms later, which gives the scene time to take over
                // the screen.
                showGameScene(delayMillis = 800, hidden = true)
            }
            is GameCountdown -> {
                setLoadingVisible(true)
                showGameScene(delayMillis = 0, hidden = false)
                // For example, a value of 45 shows the formatted label with 45 and sets the
                // animation to 0.45.
                setProgress(event.value)
            }
            is GameEnded -> {
                showGameScene(delayMillis = 0, hidden = false)
                // After this, setLoadingVisible has no effect until a new scene attaches.
                sceneReady = false
            }
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        if (sceneReady) {
            binding.labelText.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            binding.badgeIcon.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            binding.animationView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Unlike visibility, progress updates aren't gated by sceneReady. A value of 100 shows the
     * finishing label and puts the animation at its end.
     */
    fun setProgress(progress: Int) {
        if (progress == 100) {
            binding.labelText.setText(R.string.lottie_loading_finishing_label)
        } else {
            binding.labelText.text = context.getString(R.string.lottie_loading_label, progress)
        }
        binding.animationView.progress = progress / 100f
    }
}
