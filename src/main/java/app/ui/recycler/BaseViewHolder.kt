package app.ui.recycler

import android.view.View
import recycler.RecyclerItemHolder

/**
 * Base of the list rows that bind their own layout once (ItemViewHolder): a RecyclerView holder (the code's RecyclerItemHolder) over the row's view.
 */
abstract class BaseViewHolder(view: View) : RecyclerItemHolder(view)
