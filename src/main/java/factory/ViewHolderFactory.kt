package factory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.images.ImageLoader

/**
 * What the profile info page's row holders share: the image loader and one view pool that the
 * gift rows' horizontal lists reuse item views from.
 */
class ViewHolderFactory(val imageLoader: ImageLoader) {

    val callbacks: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    companion object {
        /** The row [layoutRes] inflated for [parent], not yet attached to it. */
        @JvmStatic
        fun inflate(layoutRes: Int, context: Context, parent: ViewGroup): View =
            LayoutInflater.from(context).inflate(layoutRes, parent, false)
    }
}
