package overlay

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import models.ApplicationProvider

/**
 * A call overlay drawn in its own window over other apps: [show] inflates [layoutId], lets the
 * subclass [bind] the call model and place the window ([createLayoutParams]); [dismissOverlay]
 * removes the window and ends the overlay ([onDestroy]).
 */
abstract class BaseOverlay(@LayoutRes private val layoutId: Int) {

    /** The context the overlay is shown with; null before [show] and after [dismissOverlay]. */
    var context: Context? = null
        private set

    private var view: View? = null

    abstract fun bind(binding: ViewDataBinding, source: ApplicationProvider?)

    abstract fun createLayoutParams(enableTouch: Boolean): WindowManager.LayoutParams

    /** Shows the overlay for [source]; a second call while it is shown does nothing. */
    fun show(context: Context, source: ApplicationProvider?, enableTouch: Boolean = true) {
        if (view != null) return
        this.context = context
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, null, false)
        bind(binding, source)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.addView(binding.root, createLayoutParams(enableTouch))
        view = binding.root
    }

    /** Removes the overlay's window; does nothing when it is not shown. */
    fun dismissOverlay() {
        val shown = view ?: return
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        runCatching { windowManager?.removeView(shown) }
        view = null
        onDestroy()
        context = null
    }

    open fun onDestroy() {}

    /** A window of [width] px over other apps; without [enableTouch] touches pass through. */
    fun buildLayoutParams(width: Int, enableTouch: Boolean): WindowManager.LayoutParams {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        var flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        if (!enableTouch) flags = flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        return WindowManager.LayoutParams(width, WindowManager.LayoutParams.WRAP_CONTENT, type, flags, PixelFormat.TRANSLUCENT)
    }
}
