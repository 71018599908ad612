package app.ui.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the list rows that bind their own layout once (ItemViewHolder): a RecyclerView holder over the row's view.
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
