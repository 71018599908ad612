// Stand-ins for RecyclerView's item decoration and state under the names that the app's code uses
// (recycler.ItemDecorationBase, recycler.RecyclerState): the served RecyclerView classes themselves.
package recycler

import androidx.recyclerview.widget.RecyclerView

typealias ItemDecorationBase = RecyclerView.ItemDecoration
typealias RecyclerState = RecyclerView.State
