package app.diamonds2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ItemBaseBinding

/** A plain offer row over its binding. */
class OfferViewHolder(val binding: ItemBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    val context: Context
        get() = itemView.context
}
