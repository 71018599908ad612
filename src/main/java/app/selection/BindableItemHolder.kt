package app.selection

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the rows whose binding is made once from the row view (TextViewHolder): a RecyclerView holder over it.
 */
abstract class BindableItemHolder(view: View) : RecyclerView.ViewHolder(view)
