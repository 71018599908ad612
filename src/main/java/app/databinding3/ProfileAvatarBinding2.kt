/*
 * Loads a profile avatar into the avatarImage view, using the text value held by the
 * QuizResultBinding base. invalidateAll sets dirty bit 2 and requests a rebind. executeBindings
 * snapshots and clears the flags under the instance lock. When mask 3 matches, it either starts an
 * ImageLoader request for that text or clears the image. No observable fields are tracked, so
 * onFieldChange never triggers work.
 */
package app.databinding3

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import app.image.ImageLoader
import de.hdodenhof.circleimageview.CircleImageView
import io.garbebex.valtara.ui.view.GarbebexProgressView
import io.garbebex.valtara.ui.view.effects.EffectView
import io.common.ui.views.background.GarbebexConstraintLayout
import io.common.ui.views.buttons.PrimaryGradientButton

class ProfileAvatarBinding2(
    component: DataBindingComponent?,
    view: View,
    shadow: Group,
    avatarView: CircleImageView,
    followButton: PrimaryGradientButton,
    followProgress: ProgressBar,
    checkIcon: ImageView,
    avatarWrapper: GarbebexConstraintLayout,
    garbebexChannelBadge: EffectView,
    name: TextView,
    balance: TextView,
    followersCount: TextView,
    followingCount: TextView,
    progressView: GarbebexProgressView
) : QuizResultBinding(
    component, view, shadow, avatarView,
    followButton, followProgress, checkIcon, avatarWrapper,
    garbebexChannelBadge, name, balance, followersCount,
    followingCount, progressView
) {

    /**
     * Every read and write of this field in this class sits inside synchronized(this). Bit 1 is
     * never set here, so bit 2 from invalidateAll alone satisfies the mask 3 check.
     */
    var mDirtyFlags: Long = 0

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    public override fun executeBindings() {
        var text: String?
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        text = mText
        if (dirtyFlags and 3L != 0L) {
            val view: ImageView = avatarImage
            // TextUtils.isEmpty is true for both null and an empty string, so either one clears
            // the drawable instead of loading a new image; the previous avatar then disappears.
            if (!TextUtils.isEmpty(text)) {
                ImageLoader.get().load(text).into(view)
            } else {
                view.setImageDrawable(null)
            }
        }
    }

    companion object {
        /**
         * Eleven view ids are paired with binding indexes 2 to 12, filled once when the companion
         * object loads.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131364080, 2)
            sViewsWithIds.put(2131364083, 3)
            sViewsWithIds.put(2131364082, 4)
            sViewsWithIds.put(2131364221, 5)
            sViewsWithIds.put(2131364084, 6)
            sViewsWithIds.put(2131364088, 7)
            sViewsWithIds.put(2131364086, 8)
            sViewsWithIds.put(2131364085, 9)
            sViewsWithIds.put(2131364026, 10)
            sViewsWithIds.put(2131364078, 11)
            sViewsWithIds.put(2131364079, 12)
        }
    }
}
