// A stand-in for RecyclerView's fast scroller (androidx.recyclerview.widget.FastScroller: package-private in the served
// library) under the short name a shrinker gave it (c4.t_2): the fields its scroll listener updates (ScrollDispatcher
// kind 5): s the list, r/q the list's height/width (the tracks), a the minimum scroll range, t/u whether the vertical/
// horizontal bar shows, l/k the vertical thumb's centre/length, o/n the horizontal ones, v the bar state; l(state) sets
// the state and redraws the list. Drawing the bars is FastScroller's; nothing here draws.
package c4

import androidx.recyclerview.widget.RecyclerView

open class t_2(@JvmField val s: RecyclerView) {
    @JvmField var r: Int = 0
    @JvmField var q: Int = 0
    @JvmField var a: Int = 0
    @JvmField var t: Boolean = false
    @JvmField var u: Boolean = false
    @JvmField var l: Int = 0
    @JvmField var k: Int = 0
    @JvmField var o: Int = 0
    @JvmField var n: Int = 0
    @JvmField var v: Int = 0

    /** Sets the bar state (0 hidden, 1 visible, 2 dragging) and redraws the list. */
    fun l(state: Int) {
        v = state
        s.invalidate()
    }
}
