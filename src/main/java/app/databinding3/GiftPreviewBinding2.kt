/*
 * Binds a GiftRequest view model onto a gift preview layout: a formatted line naming the sender
 * and the gift's effect title, plus the sender's avatar, name and user id. Pending work is tracked
 * in mDirtyFlags, which invalidateAll sets under the instance lock before calling requestRebind.
 * executeBindings later snapshots and clears the flags under the same lock, so hasPendingBindings
 * reports whether a rebind is still owed. No observable fields are tracked, so in this class only
 * invalidateAll marks the binding dirty.
 */
package app.databinding3

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import app.room.asset2.GiftRequest
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect
import io.garbebex.valtara.ui.view.ProfileImageView
import io.garbebex.valtara.ui.view.effects.GiftPreviewView
import io.valtara.domain.entity.RoomMember

class GiftPreviewBinding2(
    component: DataBindingComponent?,
    view: View,
    name: AppCompatTextView,
    tvGiftValue: View,
    dividerSender: ConstraintLayout,
    tvGiftName: GiftPreviewView,
    unreadMessage: RelativeLayout,
    tvGiftCount: TextView,
    ivUserImage: ProfileImageView
) : GiftPreviewBinding(
    component, view, name, tvGiftValue,
    dividerSender, tvGiftName, unreadMessage, tvGiftCount,
    ivUserImage
) {

    /**
     * Bit set of pending changes; invalidateAll writes 2, and executeBindings acts on any bit
     * under mask 3. It is read and written only inside synchronized(this).
     */
    var mDirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0.toLong()) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        super.requestRebind()
    }

    /**
     * Returns false for every field id, so no observed field ever triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        val dirtyFlags1: Long
        var giftTitle: String? = null
        var senderAvatarUrl: String? = null
        var senderUserId: String? = null
        var senderName: String? = null
        // Takes the flags and resets them in one locked step, so a change that lands while binding
        // runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags1 = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel2: GiftRequest? = mViewModel
        // Walks viewModel to asset to effect, and viewModel to sender, with null checks. Any
        // missing link leaves the dependent values null; for example, a request with no sender
        // gives null senderName, senderAvatarUrl and senderUserId.
        if (dirtyFlags1 and 3 != 0L) {
            var asset: RoomAsset? = null
            var sender: RoomMember? = null
            if (viewModel2 != null) {
                asset = viewModel2.asset
                sender = viewModel2.sender
            }
            var effect: RoomEffect? = null
            if (asset != null) {
                effect = asset.effect
            }
            if (sender != null) {
                senderAvatarUrl = sender.avatarUrl
                senderUserId = sender.userId
                senderName = sender.name
            }
            if (effect != null) {
                giftTitle = effect.title
            }
        }
        if (dirtyFlags1 and 3 != 0L) {
            // Both giftTitle and senderName must be present to fill the format string resource;
            // otherwise the text is cleared. runCatching swallows any throwable from formatting or
            // setText, so the avatar updates below still run.
            runCatching {
                if (giftTitle != null && senderName != null) {
                    countView.setText(
                        countView.getResources().getString(2132018321, senderName, giftTitle)
                    )
                } else {
                    countView.setText("")
                }
            }
            // These calls run even when there is no sender, and then they pass nulls to the avatar
            // view.
            avatarView.setFirstName(senderName)
            avatarView.setImageUri(senderAvatarUrl)
            avatarView.setUserId(senderUserId)
        }
    }

    companion object {
        /**
         * Each entry pairs a view id with a binding index from 3 to 6, filled once when the
         * companion object is initialised.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131363072, 3)
            sViewsWithIds.put(2131363074, 4)
            sViewsWithIds.put(2131363078, 5)
            sViewsWithIds.put(2131363071, 6)
        }
    }
}
