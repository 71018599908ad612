// A stand-in for RecyclerView's ViewHolder under the name that the app's code uses
// (app.recycler.RecyclerItemHolder): it is an androidx.recyclerview ViewHolder over the item's view.
package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
