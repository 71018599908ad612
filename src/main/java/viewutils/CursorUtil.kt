package viewutils

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Touch hooks on a list inside a bottom sheet (the live room invite sheet turns its dragging off while the list is touched). */
object CursorUtil {
    /**
     * Hands each touch on [recycler] to [onDown] (a press), [onUp] (a release or cancel) or [onOther] (any other
     * event) with the MotionEvent; the list still handles the touch itself.
     */
    fun attachCallbacks(
        recycler: RecyclerView,
        onDown: (Any?) -> Any?,
        onUp: (Any?) -> Any?,
        onOther: (Any?) -> Any?,
    ) {
        recycler.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> onDown(e)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onUp(e)
                    else -> onOther(e)
                }
                return false
            }
        })
    }
}
