// Stand-ins for ItemTouchHelper's swipe recovery under the names the app's code uses (recycler.*):
// RecyclerAnimationHolder = the helper (its RecyclerView and the recover animations still pending),
// ItemHolderInfo = one recover animation (its view holder, whether it was removed, whether it is animating).
// s = whether the RecyclerView is attached; position() = the holder's absolute adapter position.
package recycler

import androidx.recyclerview.widget.RecyclerView

class RecyclerAnimationHolder(@JvmField val recyclerView: RecyclerView?) {
    @JvmField
    val pending = ArrayList<Any?>()
}

class ItemHolderInfo(@JvmField val holder: RecyclerView.ViewHolder) {
    @JvmField
    var removed: Boolean = false

    @JvmField
    var animating: Boolean = false
}

val RecyclerView.s: Boolean
    get() = isAttachedToWindow

fun RecyclerView.ViewHolder.position(): Int = absoluteAdapterPosition
