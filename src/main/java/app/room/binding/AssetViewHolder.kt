/*
 * Wraps an item view with its WaitlistUserBinding, bound once when the holder is constructed.
 */
package app.room.binding

import androidx.databinding.DataBindingUtil
import android.view.View
import app.databinding3.WaitlistUserBinding
import c4.m0_2

class AssetViewHolder(itemView:View): m0_2(itemView) {
    val binding = DataBindingUtil.bind<WaitlistUserBinding>(itemView)!!

}
