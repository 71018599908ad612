// A stand-in for RecyclerView's ViewHolder under the name that the app's code uses
// (c4.RecyclerItemHolder): it is an androidx.recyclerview ViewHolder over the item's view.
package c4

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** The item's view (a). */
    val a: View get() = itemView

    /** setIsRecyclable (q). */
    fun q(recyclable: Boolean) = setIsRecyclable(recyclable)

    /** Whether the item was removed from the adapter (k): the served holder's package-private isRemoved. */
    fun k(): Boolean = RecyclerView.ViewHolder::class.java.getDeclaredMethod("isRemoved")
        .apply { isAccessible = true }.invoke(this) as Boolean
}
