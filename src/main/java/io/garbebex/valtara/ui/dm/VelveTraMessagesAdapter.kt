package io.garbebex.valtara.ui.dm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chat.paid.Attachment
import chat.paid.DefaultMessage
import chat.paid.VelveTraMessage
import io.garbebex.valtara.R

/** The paid chat's message list: each message's author and its text (an attachment shows its text, if any). */
class VelveTraMessagesAdapter : RecyclerView.Adapter<VelveTraMessagesAdapter.Holder>() {

    private var items: List<VelveTraMessage> = emptyList()

    fun submit(messages: List<VelveTraMessage>) {
        items = messages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_paid_chat_message, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = items[position]
        holder.author.text = message.author.name
        holder.text.text = when (val data = message.data) {
            is DefaultMessage -> data.message
            is Attachment -> data.message
            else -> ""
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val author: TextView = view.findViewById(R.id.paid_chat_message_author)
        val text: TextView = view.findViewById(R.id.paid_chat_message_text)
    }
}
