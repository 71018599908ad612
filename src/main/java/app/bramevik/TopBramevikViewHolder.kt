/*
 * Wraps an item view in a holder that exposes its ThreeTextBinding; the !! throws if the bind call
 * returns null.
 */
package app.bramevik

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.ThreeTextBinding
import app.delegate.ItemHolder

internal class TopBramevikViewHolder(view: View) : ItemHolder(view) {
    val binding: ThreeTextBinding = DataBindingUtil.bind<ThreeTextBinding>(view)!!
}
