/*
 * Forwards a click to the owning adapter's callback with the item at a fixed position. The type
 * selects the cast: 1 means GalleryAdapter, any other value means ProfileListAdapter.
 */
package adapter

import android.view.View
import app.binding2.ProfileListAdapter
import gallery.GalleryAdapter
import util.match.BaseListAdapter

class ShareTargetClickListener(
    private val owner: BaseListAdapter,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Branch 0 and the else branch run the same code. A wrong type for the owner throws
        // ClassCastException at click time, not at construction.
        when (type) {
            1 ->
                with(owner as GalleryAdapter) {
                    callback?.invoke(items[position])
                }
            0 -> {
                with(owner as ProfileListAdapter) {
                    callback?.invoke(items[position])
                }
            }else ->
                with(owner as ProfileListAdapter) {
                    callback?.invoke(items[position])
                }
        }
    }
}
