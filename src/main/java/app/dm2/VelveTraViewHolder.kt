/*
 * Row holder for a thread item; it binds its view once and keeps a day-month-year-time formatter
 * in the device's default locale.
 */
package app.dm2

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.UserDetailsBinding
import app.delegate.ItemHolder
import java.text.SimpleDateFormat
import java.util.Locale

class VelveTraViewHolder(itemView: View) : ItemHolder(itemView) {
    val dateFormat: SimpleDateFormat = SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault())
    val binding: UserDetailsBinding = DataBindingUtil.bind<UserDetailsBinding>(itemView)!!
}
