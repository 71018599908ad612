// RecyclerView's DiffUtil.ItemCallback under the name that the app's code uses (app.recycler.ItemDiffCallback).
package app.recycler

import androidx.recyclerview.widget.DiffUtil

typealias ItemDiffCallback<T> = DiffUtil.ItemCallback<T>
