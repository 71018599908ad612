// A stand-in for RecyclerView's ViewHolder under the name that the app's code uses
// (app.recycler.RecyclerItemHolder): it is an androidx.recyclerview ViewHolder over the item's view, the same
// holder as recycler.RecyclerItemHolder (the app's code hands one where the other is asked for).
package app.recycler

import android.view.View

abstract class RecyclerItemHolder(itemView: View) : recycler.RecyclerItemHolder(itemView)
