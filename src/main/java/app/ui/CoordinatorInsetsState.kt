package app.ui

import androidx.coordinatorlayout.widget.CoordinatorLayout
import insets.WindowInsetsWrapper
import java.util.WeakHashMap

// The insets state that the coordinator's insets listener (TaggedWrapper kind of CoordinatorLayout)
// keeps per layout under the short names it reads: n the last insets, o whether the status bar
// background is drawn.
private val lastInsets = WeakHashMap<CoordinatorLayout, WindowInsetsWrapper?>()
private val drawsStatusBarBackground = WeakHashMap<CoordinatorLayout, Boolean>()

var CoordinatorLayout.n: WindowInsetsWrapper?
    get() = lastInsets[this]
    set(value) {
        lastInsets[this] = value
    }

var CoordinatorLayout.o: Boolean
    get() = drawsStatusBarBackground[this] ?: false
    set(value) {
        drawsStatusBarBackground[this] = value
    }
