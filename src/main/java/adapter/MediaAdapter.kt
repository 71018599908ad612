package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.garbebex.valtara.R

/**
 * The rows of a drop-down popup: one text row per option. A tapped option closes the popup and is
 * handed to onItemClick.
 */
class MediaAdapter(
    private val popup: PopupWindow,
    private val onItemClick: (String) -> Unit,
) : ListAdapter<String, MediaAdapter.ViewHolder>(DIFF) {

    /** item_text's root is the row's one TextView (itemTextLabel). */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_text, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.label.text = item
        holder.itemView.setOnClickListener {
            popup.dismiss()
            onItemClick(item)
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
