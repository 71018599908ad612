package scroll

import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls a horizontal list smoothly by [dx] pixels when run (posted after a delay so the list has
 * laid out). [kind] names the call site; every kind scrolls the same way.
 */
class ScrollRunnable(
    private val recyclerView: RecyclerView,
    private val dx: Int,
    private val kind: Int,
) : Runnable {
    override fun run() {
        recyclerView.smoothScrollBy(dx, 0)
    }
}
