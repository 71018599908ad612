// A stand-in for a list diff result under the name the app's code uses (recycler.SelectionListener), as
// RecyclerView's AsyncListDiffer hands it on: onSelectionChanged dispatches its updates to the differ's update
// callback.
package recycler

fun interface SelectionListener {
    fun onSelectionChanged(owner: Any?)
}
