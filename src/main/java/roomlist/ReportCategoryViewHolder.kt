/*
 * A row holder that binds a MaterialButtonBinding once, at creation, to its item view.
 */
package roomlist

import android.view.View
import app.databinding3.MaterialButtonBinding
import recycler.RecyclerItemHolder

class ReportCategoryViewHolder(itemView: View) : RecyclerItemHolder(itemView) {
    val binding: MaterialButtonBinding = MaterialButtonBinding.bind(itemView)
}
