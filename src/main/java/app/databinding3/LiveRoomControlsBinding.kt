/*
 * Switches a room header between expanded and collapsed looks from one nullable Boolean.
 * setExpanded stores the value, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2
 * instead. executeBindings snapshots and clears the flags under the instance lock. When either bit
 * is set, it derives visibility, icon rotation and two dimension resources from the flag and
 * applies them to the views, since no observable fields are tracked.
 */
package app.databinding3

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import app.dispatch3.RoomViewBindings
import app.security.AppCheckState
import io.garbebex.valtara.ui.view.RoundedImageView

class LiveRoomControlsBinding(
    component: DataBindingComponent?, view: View, title: TextView,
    avatar: RoundedImageView, container: LinearLayout,
    dragIndicator: ImageView, wrapper: ConstraintLayout,
    button: Button, value: TextView,
    count: TextView, controls: TextView,
    minute: TextView
) : RoomHeaderBinding(
    component, view, title, avatar,
    container, dragIndicator, wrapper,
    button, value, count, controls, minute
) {

    var mDirtyFlags: Long = 0

    /**
     * Notifies listeners of property id 39, then schedules the rebind.
     */
    override fun setExpanded(InfoVisible: Boolean?) {
        this.mExpanded = InfoVisible
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(39)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var expandedJava_lang_Booleanexpanded: Boolean? = null
        var infoVisibility = 0
        var iconRotation = 0
        var buttonSize = 0f
        var avatarHeight = 0f
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        expandedJava_lang_Booleanexpanded = mExpanded
        if ((dirtyFlags and 3) != 0.toLong()) {
            // safeUnbox turns null into false, so setExpanded(null) gives the collapsed look.
            val isExpanded: Boolean = safeUnbox(expandedJava_lang_Booleanexpanded)
            if ((dirtyFlags and 3) != 0.toLong()) {
                if (isExpanded) {
                    dirtyFlags = dirtyFlags or 680L
                } else {
                    dirtyFlags = dirtyFlags or 340L
                }
            }
            // Worked case: expanded gives View.VISIBLE and 270 degrees, while collapsed gives
            // View.GONE and 90 degrees. Each dimension is read from one of two resources chosen by
            // the same flag.
            infoVisibility = if (isExpanded) View.VISIBLE else View.GONE
            iconRotation = if (isExpanded) 270 else 90
            buttonSize = actionButton.getResources().getDimension(
                if (isExpanded) 2131165317 else 2131165219
            )
            avatarHeight = avatarView.getResources().getDimension(
                if (isExpanded) 2131165245 else 2131165818
            )
        }
        if ((dirtyFlags and 3) != 0.toLong()) {
            // The float dimensions are turned into ints by roundHalfAwayFromZero. The avatar
            // height is written straight into its current layout params, and one button size is
            // passed for both size arguments.
            avatarView.getLayoutParams().height = RoomViewBindings.roundHalfAwayFromZero(avatarHeight)
            containerLayout.setVisibility(infoVisibility)
            AppCheckState.applyButtonInsets(
                actionButton,
                RoomViewBindings.roundHalfAwayFromZero(buttonSize),
                RoomViewBindings.roundHalfAwayFromZero(buttonSize),
                5
            )
            // View.setRotation exists from API 11, hence the guard; the rotation is applied as a
            // float.
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 11) {
                iconView.setRotation((iconRotation as Int).toFloat())
            }
        }
    }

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
     * With no observable fields, this always returns false and never requests a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Five view ids are paired with binding indexes 5 to 9, filled once when the companion
         * object loads.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131364324, 5)
            sViewsWithIds.put(2131364327, 6)
            sViewsWithIds.put(2131364317, 7)
            sViewsWithIds.put(2131364326, 8)
            sViewsWithIds.put(2131364325, 9)
        }
    }
}
