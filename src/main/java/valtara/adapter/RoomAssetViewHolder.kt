/*
 * Binds the row view once, so its RoomAssetItemBinding is reused on every bind.
 */
package valtara.adapter

import android.view.View
import app.databinding3.RoomAssetItemBinding
import c4.m0_2

class RoomAssetViewHolder(view: View) : m0_2(view) {
    val binding: RoomAssetItemBinding = RoomAssetItemBinding.bind(view)
}
