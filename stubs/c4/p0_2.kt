// A stand-in for RecyclerView's SimpleItemAnimator under the short name a shrinker gave it (c4.p0_2):
// k = animateMove, i = animateAdd, l = animateRemove of the served class.
package c4

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

abstract class p0_2 : SimpleItemAnimator() {
    fun k(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean =
        animateMove(holder, fromX, fromY, toX, toY)

    fun i(holder: RecyclerView.ViewHolder): Boolean = animateAdd(holder)

    fun l(holder: RecyclerView.ViewHolder): Boolean = animateRemove(holder)
}
