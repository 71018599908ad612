// RecyclerView's DiffUtil.ItemCallback under the name that the app's code uses without type arguments
// (recycler.ItemDiffCallback: the item differ a list adapter of untyped items takes).
package recycler

import androidx.recyclerview.widget.DiffUtil

typealias ItemDiffCallback = DiffUtil.ItemCallback<Any>
