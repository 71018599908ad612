/*
 * Builds a blurred backdrop for a full-screen bottom sheet from what lies behind it. After the
 * view is created, a coroutine on the main thread captures the activity window and every dialog
 * window held by the parent fragment manager. It paints each capture in order onto one bitmap
 * sized to the activity window. That composite is handed to u0_2.c0 with an a_2 built from the dim
 * colour and the bitmap size. The result fades in on an image view placed behind the sheet's own
 * content in R.id.container.
 */
package io.garbebex.valtara.core.dialog

import UA.a_2
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.valtara.membersheet.BaseBottomSheet
import io.garbebex.valtara.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sa.u0_2
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class BlurredBottomSheetDialog<B : ViewDataBinding>(layoutId: Int, compelled: Boolean) : BaseBottomSheet<B>(layoutId, compelled) {

    /**
     * The activity window always comes first, so it is painted at the bottom and the dialog
     * windows are painted over it. The list is empty when the fragment has no activity, and it is
     * rebuilt on every read.
     */
    private val windows: List<Window>
        get() {
            val w0 = activity?.window ?: return emptyList()
            val childWindows = parentFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window }
            return mutableListOf(w0).also { it.addAll(childWindows) }
        }

    /**
     * Stretching the dialog window to fill the screen lets the backdrop cover everything behind
     * the sheet.
     */
    final override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        windows.takeIf { it.isNotEmpty() }?.let {
            val drawingBounds = Rect()
            it.first().decorView.getGlobalVisibleRect(drawingBounds)
            // A decor view with no visible area gives an empty rect, and then the whole blur step
            // is skipped, because a zero-sized bitmap can't be created.
            if (drawingBounds.width() > 0 && drawingBounds.height() > 0) {
                val bitmap = Bitmap.createBitmap(drawingBounds.width(), drawingBounds.height(), Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                lifecycleScope.launch {
                    // PixelCopy, the drawing cache and the decor views are all used on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        windows.forEach { window ->
                            // Captures the window content, or null when it can't be copied
                            val screenshot = suspendCoroutine<Bitmap?> { continuation ->
                                try {
                                    val windowBounds = Rect()
                                    window.decorView.getGlobalVisibleRect(windowBounds)
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        // An empty window rect makes createBitmap throw, and the
                                        // catch below turns that into a null capture.
                                        val windowBitmap = Bitmap.createBitmap(windowBounds.width(), windowBounds.height(), Bitmap.Config.ARGB_8888)
                                        // The callback is posted to the main looper while this
                                        // coroutine is suspended. Any result other than success
                                        // resumes with null.
                                        PixelCopy.request(window, windowBounds, windowBitmap, { result ->
                                            continuation.resume(if (result == PixelCopy.SUCCESS) windowBitmap else null)
                                        }, Handler(Looper.getMainLooper()))
                                    } else {
                                        val decorView = window.decorView
                                        decorView.destroyDrawingCache()
                                        decorView.isDrawingCacheEnabled = true
                                        // The copy gives a bitmap that stays valid after the
                                        // drawing cache is destroyed or rebuilt.
                                        decorView.buildDrawingCache(true)
                                        continuation.resume(decorView.getDrawingCache(true)?.let { it.copy(it.config, false) })
                                    }
                                } catch (e: Throwable) {
                                    continuation.resume(null)
                                }
                            }
                            // Each capture is drawn at the canvas origin, over the ones before it,
                            // and then recycled, since its pixels now live in bitmap. A failed
                            // draw or recycle is ignored.
                            if (screenshot != null) {
                                runCatching {
                                    canvas.drawBitmap(screenshot, 0f, 0f, null)
                                    screenshot.recycle()
                                }
                            }
                        }
                    }
                    val blurImageView = ImageView(context)
                    blurImageView.alpha = 0f
                    // Index 0 puts the image view behind the container's other children. It starts
                    // at alpha 0 so it can fade in.
                    dialog?.findViewById<ViewGroup>(R.id.container)?.addView(blurImageView, 0, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                    val color = ContextCompat.getColor(requireContext(), R.color.blur_background_dim)
                    // If any step here fails, the image view stays in place without a drawable and
                    // still runs its fade.
                    runCatching {
                        val currentContext = context
                        // Tagged placeholder view created as part of the blur setup
                        View(currentContext).tag = "a"
                        // The dim colour, the value 100 and the composite's width and height are
                        // set on the a_2 passed to u0_2.c0.
                        val blurFactor = a_2().apply {
                            d = color
                            c = 100
                            a = bitmap.width
                            b = bitmap.height
                        }
                        blurImageView.setImageDrawable(BitmapDrawable(currentContext!!.resources, u0_2.c0(blurImageView.context, bitmap, blurFactor)))
                    }
                    // Fades the backdrop from 0 to fully opaque over 700 ms.
                    ViewCompat.animate(blurImageView).alpha(1f).setDuration(700L).start()
                }
            }
        }
    }
}
