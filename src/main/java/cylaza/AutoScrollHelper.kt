/*
 * Keeps a RecyclerView at its newest item while autoScrollEnabled is true. attach hands
 * layoutChangeListener to the view's k and stores the view and callback. detach cancels the
 * pending scrollRunnable, removes the listener and clears both references, so scrollToLatest only
 * acts between attach and detach.
 */
package cylaza

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.preferences.CallbackRunnable
import app.selveren.ScrollDispatcher
import recycler.k
import recycler.p0

class AutoScrollHelper(val reverseLayout: Boolean) {

    var recyclerView: RecyclerView? = null
    var scrollCallback: ((Boolean) -> Unit)? = null
    val handler = Handler(Looper.getMainLooper())

    val scrollRunnable = CallbackRunnable(this, 12)

    val layoutChangeListener = ScrollDispatcher(this, 1)
    var autoScrollEnabled: Boolean = true

    /** Whether the list rests at its newest edge: ScrollDispatcher sets it, the auto scroll reads it. */
    var atBoundary: Boolean
        get() = autoScrollEnabled
        set(value) { autoScrollEnabled = value }

    /** Reports the settled state 300 ms after the scrolling stops (ScrollDispatcher posts it). */
    val settleCheck get() = scrollRunnable

    fun setActive(active: Boolean) {
        autoScrollEnabled = active
    }

    fun detach() {
        handler.removeCallbacks(scrollRunnable)
        recyclerView?.removeOnScrollListener(layoutChangeListener)
        recyclerView = null
        scrollCallback = null
    }

    fun attach(recyclerView: RecyclerView, _callback: ((Boolean) -> Unit)?) {
        recyclerView.k(layoutChangeListener)
        this.recyclerView = recyclerView
        scrollCallback = _callback
    }

    /**
     * Does nothing without an attached view, an adapter or items. postDelayed true forces the jump
     * even when auto scroll is off. With 5 items, p0 gets 5, or 0 when reverseLayout is set.
     */
    fun scrollToLatest(postDelayed: Boolean) {
        val adapter = recyclerView?.adapter ?: return
        if (adapter.itemCount <= 0) {
            return
        }
        if (postDelayed || autoScrollEnabled) {
            recyclerView?.p0(
                if (reverseLayout) 0 else adapter.itemCount
            )
        }
    }
}
