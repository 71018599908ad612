/*
 * Binds its view to RoomAssetShimmerBinding and resolves the lock drawable and the locked text
 * once for each holder, using the view's context, so they are not looked up again on each use.
 */
package app.valtara.session

import androidx.databinding.DataBindingUtil
import io.garbebex.app.R

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding3.RoomAssetShimmerBinding
import app.delegate.ItemHolder

class AssetPlaceholderViewHolder(view: View) : ItemHolder(view) {

    val binding: RoomAssetShimmerBinding? =
        DataBindingUtil.bind<RoomAssetShimmerBinding>(view)

    val placeholderDrawable: Drawable? =
        ContextCompat.getDrawable(view.context, R.drawable.ic_lock)

    val placeholderText: String = view.context.getString(R.string.text_locked)
}
