/*
 * Shows each item as one line of text. Every row is inflated from item_text, and binding sets the
 * string and attaches a kind 0 DispatchingClickListener that carries it.
 */
package app.adapter3

import io.garbebex.app.R

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listadapter.BaseListAdapter

class TextItemAdapter : BaseListAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =  LayoutInflater.from(parent.context)
        val view =  inflater.inflate(R.layout.item_text, parent, false)
        return TextViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder =  (holder as TextViewHolder)
        // Items must be Strings; any other type throws ClassCastException here.
        val text =  items[position] as String
        holder.textView.text =  text

        val l =  DispatchingClickListener(0, holder.callback, text)
        holder.itemView.setOnClickListener(l)
    }



}
