// A stand-in for RecyclerView's AsyncListDiffer under the name that the app's code uses (recycler.SelectionState):
// the item list a list adapter shows (currentList).
package recycler

typealias SelectionState = androidx.recyclerview.widget.AsyncListDiffer<Any>
