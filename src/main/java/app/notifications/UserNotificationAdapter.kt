package app.notifications

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.ProfileItemBinding
import app.rooms.ui.RoomClickListener
import com.bumptech.glide.Glide
import io.garbebex.app.R
import io.garbebex.app.domain.entity.notifications.AbstractUserNotification
import io.garbebex.app.domain.entity.notifications.UserNotification

/**
 * The notifications screen's list: one notification_list_item row per notification (the sender's
 * picture, the message and its time). A tapped row goes to onNotificationClick.
 */
class UserNotificationAdapter : NotificationAdapter<UserNotificationAdapter.ViewHolder>() {

    private val items = ArrayList<AbstractUserNotification>()

    class ViewHolder(val binding: ProfileItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Replaces the rows with the notifications of [content] (the view model's whole list). */
    @SuppressLint("NotifyDataSetChanged")
    fun setContent(content: List<Any>) {
        items.clear()
        content.filterIsInstanceTo(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ProfileItemBinding>(
            LayoutInflater.from(parent.context), R.layout.notification_list_item, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.container.setOnClickListener(RoomClickListener(5, this, item))
        if (item is UserNotification) {
            holder.binding.headingText.text = item.receiverMessage
            holder.binding.valueText.text = item.createdAt
            Glide.with(holder.binding.avatarImage).load(item.senderProfilePicture).into(holder.binding.avatarImage)
        }
    }
}
