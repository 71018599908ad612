package app.items2

import android.graphics.drawable.Drawable
import androidx.databinding.DataBindingUtil
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.compat.ContextResources
import app.databinding3.RoomUserItemBinding
import app.delegate.ItemHolder
import app.images.ImageLoader

internal class IconViewHolder(val imageLoader: ImageLoader, view: View) : ItemHolder(view) {
    val binding: RoomUserItemBinding = DataBindingUtil.bind<RoomUserItemBinding>(view)!!
    val context = view.context

    /**
     * Set drawable on the start of the `countText`
     *
     * @param drawableId Drawable resource id
     * @param color Color resource to tint the drawable with, or null for no tint
     */
    fun setIconDrawable(@DrawableRes drawableId: Int, @ColorRes color: Int?) {
        // The tint is applied to the loaded drawable. If loading yields null, the start icon is
        // cleared rather than left unchanged.
        var drawable: Drawable? = if (color == null) {
            ContextResources.getDrawable(context, drawableId)
        } else {
            ContextResources.getDrawable(context, drawableId)?.apply {
                setTint(ContextResources.getColor(context, color))
            }
        }
        // The drawable keeps its intrinsic size, and the top, end and bottom drawables are always
        // cleared.
        binding.countText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
