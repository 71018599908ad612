// RecyclerView's ViewHolder under the name the app's code uses (recyclerkit.ItemViewHolder): the stand-in
// recycler.RecyclerItemHolder, itself a RecyclerView.ViewHolder, that the app's row holders extend.
package recyclerkit

typealias ItemViewHolder = recycler.RecyclerItemHolder
