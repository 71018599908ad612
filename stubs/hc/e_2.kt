// Stand-in for the SVGA player SDK's image view (not served by any registry): a plain ImageView that
// keeps the item, loop count and callback it is given and tracks whether it is playing; it draws no frames.
package hc

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class e_2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {
    private var loops = 0
    private var callback: b? = null
    private var item: VideoItem? = null
    var isAnimating = false
        private set

    fun setLoops(loops: Int) { this.loops = loops }

    fun setCallback(callback: b?) { this.callback = callback }

    fun setItem(item: VideoItem?) { this.item = item }

    /** Starts playing the item set, if any. */
    fun e() { isAnimating = item != null }

    /** Stops playing; with clear the item is dropped too. */
    fun f(clear: Boolean) {
        isAnimating = false
        if (clear) item = null
    }

    fun stopAnimation() = f(false)
}
