// Stand-in: RecyclerView's ViewHolder under the short name the app's code uses (recycler.BaseViewHolder);
// RecyclerView hands these to the item animators, so Kotlin callers get the served class itself and Java
// callers name RecyclerView.ViewHolder.
package recycler

typealias BaseViewHolder = androidx.recyclerview.widget.RecyclerView.ViewHolder
