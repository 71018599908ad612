/*
 * Binds a chat bubble row whose pending work is a bit field guarded by the instance lock. n() sets
 * a bit and calls s(), and f() then takes and clears the bits and runs each view update whose mask
 * overlaps them. Every update in f() gives the bubble an empty effect id and passes null to the
 * avatar and both text views.
 */
package app.databinding3

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import io.garbebex.valtara.ui.view.ProfileImageView
import io.garbebex.valtara.ui.view.effects.ChatBubbleView

class ChatBubbleItemBinding(
    bindingComponent: androidx.databinding.DataBindingComponent,
    root: View,
    bubbleView: ChatBubbleView,
    avatarView: ProfileImageView,
    containerTextView: TextView,
    containerTextViewCopy: TextView
) : ProfileBubbleBinding(
    bindingComponent,
    root,
    bubbleView,
    avatarView,
    containerTextView,
    containerTextViewCopy
) {

    /**
     * Bit 4 is the full-rebind bit from n(). It lies inside both masks that f() tests, 5 and 6.
     */
    @JvmField
    var mDirtyFlags: Long = 0L

    override fun l(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun f() {
        var localDirtyFlags: Long
        // The read and the reset happen under the same lock, so a bit set while the pass runs is
        // kept for the next f() instead of being cleared unseen.
        synchronized(this) {
            localDirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val containerFlag = (localDirtyFlags and 6L) != 0L
        if ((localDirtyFlags and 5L) != 0L) {
            (bubble as ChatBubbleView).showEffect("")
            (avatar as ProfileImageView).setFirstName(null)
            (avatar as ProfileImageView).setImageUri(null as String?)
            (avatar as ProfileImageView).setUserId(null)
            X7.r_2.T(container as TextView, null as String?)
        }
        if (containerFlag) {
            X7.r_2.T(extra as TextView, null as String?)
        }
    }

    override fun n() {
        synchronized(this) {
            // With flags equal to 4, both 4 and 5 and 4 and 6 are non-zero, so f() runs both
            // update blocks.
            mDirtyFlags = 4L
        }
        s()
    }

    override fun q(
        localFieldId: Int,
        fieldId: Int,
        obj: Any?
    ): Boolean {
        // Always false: no observed field change asks for a rebind.
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // Maps one view id to binding index 5.
            put(2131362397, 5)
        }
    }
}
