/*
 * Binds a call-screen options bar to a model of LiveData values: each value decides whether one
 * action icon is shown, and the live-mode flag and call data drive a label, the layout icon and
 * the actions row background. A change reported through q sets one bit in mDirtyFlags, and
 * executeBindings later takes and clears those bits and refreshes only the views whose masks
 * match. invalidateAll sets the 0x4000 bit, which is in every mask, so it forces a full pass that
 * also attaches the click adapters. Each adapter carries a position that onItemClick maps back to
 * its view before calling mOptionsListener.
 */
package app.databinding3

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import binding3.BindingAdapters
import app.ui.click3.ItemClickAdapter
import app.ui.click3.ItemClickListener
import com.google.android.material.textview.MaterialTextView
import io.profile.domain.entity.profile.CallInformation

/**
 * The primary constructor takes slots of the array os by fixed index and passes them to
 * LiveOptionsBinding as its views, so each index here must agree with how that array is filled;
 * slot 10 is kept for liveLabel in init.
 */
class CallInfoBinding private constructor(view: View, os: Array<Any?>) : LiveOptionsBinding(
    null,
    view,
    os[8] as ConstraintLayout,
    os[3] as AppCompatImageView,
    os[0] as ConstraintLayout,
    os[9] as LinearLayoutCompat,
    os[1] as AppCompatImageView,
    os[15] as AppCompatImageView,
    os[11] as AppCompatImageView,
    os[4] as AppCompatImageView,
    os[12] as AppCompatImageView,
    os[6] as AppCompatImageView,
    os[13] as AppCompatImageView,
    os[2] as AppCompatImageView,
    os[5] as AppCompatImageView,
    os[7] as AppCompatImageView,
    os[16] as TextView
), ItemClickListener {


    /**
     * Builds the view array by passing the root, a slot count of 18 and viewIdIndex to p, then
     * hands it to the primary constructor; the indices used above run from 0 to 16.
     */
    constructor(view: View) : this(view, ViewDataBinding.p(view, 18, null, viewIdIndex))


    companion object {

        // View ids mapped to their indices in the bound views array
        val viewIdIndex: SparseIntArray = SparseIntArray().apply {
            put(2131364615, 14)
            put(2131362394, 15)
            put(2131362420, 16)
            put(2131362324, 17)
        }
    }


    /**
     * Bits 0x1 to 0x400 stand for local field ids 0 to 10, 0x800 for local id 11 and 0x4000 for a
     * full invalidation; every read and write happens under synchronized(this). The starting value
     * of -1 is replaced by 0x4000 when init calls invalidateAll.
     */
    var mDirtyFlags = -1L

    /**
     * Taken from slot 10 of the view array in init; its text is set through
     * BindingAdapters.bindText when live mode or a full rebind is pending.
     */
    val liveLabel: MaterialTextView

    /**
     * Each adapter holds this binding and a fixed position from 1 to 12; executeBindings attaches
     * it to one view, and onItemClick turns the position back into that same view.
     */
    val clickListener7: ItemClickAdapter
    val clickListener3: ItemClickAdapter
    val clickListener11: ItemClickAdapter
    val clickListener8: ItemClickAdapter
    val clickListener4: ItemClickAdapter
    val clickListener12: ItemClickAdapter
    val clickListener9: ItemClickAdapter
    val clickListener5: ItemClickAdapter
    val clickListener1: ItemClickAdapter
    val clickListener10: ItemClickAdapter
    val clickListener6: ItemClickAdapter
    val clickListener2: ItemClickAdapter

    /**
     * Clears the tag on each bound view and sets the root tag before the listeners are built.
     */
    init {
        this.actionsRow.setTag(null)
        this.camera.setTag(null)
        this.chat.setTag(null)
        this.close.setTag(null)
        this.flip.setTag(null)
        this.layout.setTag(null)
        this.like.setTag(null)
        this.live.setTag(null)
        this.mic.setTag(null)
        this.more.setTag(null)
        this.pin.setTag(null)

        this.report.setTag(null)
        this.share.setTag(null)
        this.liveLabel = os[10] as MaterialTextView
        this.liveLabel.setTag(null)
        this.setRootTag(view)
        // listeners
        clickListener7 = ItemClickAdapter(this, 7)
        clickListener3 = ItemClickAdapter(this, 3)
        clickListener11 = ItemClickAdapter(this, 11)
        clickListener8 = ItemClickAdapter(this, 8)
        clickListener4 = ItemClickAdapter(this, 4)
        clickListener12 = ItemClickAdapter(this, 12)
        clickListener9 = ItemClickAdapter(this, 9)
        clickListener5 = ItemClickAdapter(this, 5)
        clickListener1 = ItemClickAdapter(this, 1)
        clickListener10 = ItemClickAdapter(this, 10)
        clickListener6 = ItemClickAdapter(this, 6)
        clickListener2 = ItemClickAdapter(this, 2)
        // Runs last, so every view and adapter field already exists when the first full bind is
        // requested.
        invalidateAll()
    }


    /**
     * Marks bit 0x1 for the call-info LiveData, but only when the reported field id is 0; any
     * other id returns false and leaves the flags as they were. Methods 1 to 10 below follow the
     * same rule, each with the next higher bit.
     */
    fun onFieldChanged0(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x1L
            return true
        }
    }


    fun onFieldChanged1(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2L
            return true
        }
    }


    fun onFieldChanged2(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x4L
            return true
        }
    }


    fun onFieldChanged3(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x8L
            return true
        }
    }


    fun onFieldChanged4(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x10L
            return true
        }
    }


    fun onFieldChanged5(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x20L
            return true
        }
    }


    fun onFieldChanged6(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x40L
            return true
        }
    }


    fun onFieldChanged7(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x80L
            return true
        }
    }


    fun onFieldChanged8(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x100L
            return true
        }
    }


    fun onFieldChanged9(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x200L
            return true
        }
    }


    /**
     * Local field id 10 belongs to the "more" icon, so bit 0x400 refreshes only that view together
     * with full rebinds.
     */
    fun onFieldChanged10(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x400L
            return true
        }
    }


    // Listener Stub Implementations


    override fun onItemClick(position: Int, view: View?) {
        // The row is read once before the branches below.
        val actionsRow = this.actionsRow

        // Positions follow the numbers given to the adapters, for example the adapter with 8 sits
        // on layout and case 8 passes layout. The bound view is passed rather than the view
        // parameter; when mOptionsListener is null, or the position is outside 1 to 12, nothing
        // happens.
        when (position) {
            1 -> {
                mOptionsListener?.onClick(share)
            }

            2 -> {
                mOptionsListener?.onClick(report)
            }

            3 -> {
                mOptionsListener?.onClick(camera)
            }

            4 -> {
                mOptionsListener?.onClick(pin)
            }

            5 -> {
                mOptionsListener?.onClick(more)
            }

            6 -> {
                mOptionsListener?.onClick(flip)
            }

            7 -> {
                mOptionsListener?.onClick(like)
            }

            8 -> {
                mOptionsListener?.onClick(layout)
            }

            9 -> {
                mOptionsListener?.onClick(actionsRow)
            }

            10 -> {
                mOptionsListener?.onClick(chat)
            }

            11 -> {
                mOptionsListener?.onClick(mic)
            }

            12 -> {
                mOptionsListener?.onClick(close)
            }
        }
    }


    /**
     * True as soon as any bit is set, including 0x4000 from invalidateAll; checked under the same
     * lock that executeBindings uses to clear the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites every earlier bit instead of adding to it, which is enough because 0x4000 is part
     * of every mask in executeBindings and so reaches every section.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L
        }
        requestRebind()
    }

    /**
     * Routes a change from the LiveData registered under localFieldId to the bit for that id; the
     * ids match the updateLiveDataRegistration calls in executeBindings, for example id 1 is
     * shareVisible and becomes bit 0x2. An unknown local id returns false.
     */
    override fun q(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                return onFieldChanged0(fieldId)
            }

            1 -> {
                return onFieldChanged1(fieldId)
            }

            2 -> {
                return onFieldChanged2(fieldId)
            }

            3 -> {
                return onFieldChanged3(fieldId)
            }

            4 -> {
                return onFieldChanged4(fieldId)
            }

            5 -> {
                return onFieldChanged5(fieldId)
            }

            6 -> {
                return onFieldChanged6(fieldId)
            }

            7 -> {
                return onFieldChanged7(fieldId)
            }

            8 -> {
                return onFieldChanged8(fieldId)
            }

            9 -> {
                return onFieldChanged9(fieldId)
            }

            10 -> {
                return onFieldChanged10(fieldId)
            }

            // Id 11 is the liveModeEnabled registration; it sets bit 0x800, which sits in both the
            // 0x6800 and 0x6801 masks.
            11 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x800L
                        return true
                    }
                }
                return false
            }
        }
        return false
    }

    override fun executeBindings() {

        var flags: Long

        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // while views are being updated sets a fresh bit for the next pass instead of being
            // lost.
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }

        var liveViewLabelText: String? = null
        var liveViewVisibility = 0

        val model = this.model

        var likeVisibility = 0
        var shareVisibility = 0
        var chatVisibility = 0
        var moreVisibility = 0
        var reportVisibility = 0
        var pinVisibility = 0
        var closeVisibility = 0
        var micVisibility = 0
        var flipVisibility = 0
        var cameraVisibility = 0

        var likeValue: Boolean
        var shareValue: Boolean
        var chatValue: Boolean
        var moreValue: Boolean
        var reportValue: Boolean
        var pinValue: Boolean
        var closeValue: Boolean
        var micValue: Boolean
        var flipValue: Boolean
        var cameraValue: Boolean

        var dataModel: CallInformation? = null
        var viewModeData: Boolean? = null

        // Nothing is read from the model unless at least one data bit, 0x2000 or 0x4000, is set.
        if (flags and 0x6fffL != 0L) {

            // Call info (0x1) and live mode (0x800) are read together because the actions row
            // background needs both. Example: only callInfo changed, so flags is 0x1; this block
            // runs and re-reads both values, but the inner 0x6800 block is skipped and layout and
            // the label keep their current state.
            if (flags and 0x6801L != 0L) {

                val callData = model?.callInfo
                val liveModeData = model?.liveModeEnabled

                // Registering under local ids 0 and 11 is what makes later changes of these
                // LiveData objects come back through q with the same ids.
                updateLiveDataRegistration(0, callData)
                updateLiveDataRegistration(11, liveModeData)

                dataModel = callData?.value as CallInformation?
                viewModeData = liveModeData?.value as Boolean?

                if (flags and 0x6800L != 0L) {
                    // safeUnbox turns a null value, as from a null model or an unset LiveData,
                    // into false, so that case counts as not live.
                    val liveMode = ViewDataBinding.safeUnbox(viewModeData)
                    if (flags and 0x6800L != 0L)
                        flags = if (liveMode) {
                            flags or 0x40100000L
                        } else {
                            flags or 0x20080000L
                        }

                    // A visibility of 0 is View.VISIBLE: in live mode the layout icon is shown,
                    // otherwise it is removed from layout with GONE.
                    liveViewVisibility = if (liveMode) 0 else View.GONE
                    // The label text comes from one of two string resources picked by the
                    // live-mode flag.
                    liveViewLabelText =
                        liveLabel.resources.getString(if (liveMode) 2132019225 else 2132019178)
                }
            }

            // Each icon block works the same way: register the LiveData under its local id, unbox
            // it with null read as false, and turn it into VISIBLE or GONE. Example: shareVisible
            // becomes false, q(1, 0, …) sets 0x2, and on the next pass only this block and the
            // share update below run.
            if (flags and 0x6002L != 0L) {
                val shareData = model?.shareVisible
                updateLiveDataRegistration(1, shareData)
                shareValue = ViewDataBinding.safeUnbox(shareData?.value as Boolean?)
                if (flags and 0x6002L != 0L)
                    flags = if (shareValue) {
                        flags or 0x1000000000L
                    } else {
                        flags or 0x800000000L
                    }
                shareVisibility = if (shareValue) 0 else View.GONE
            }
            // Camera uses local id 2 and bit 0x4; its visibility is applied right after the
            // live-mode views.
            if (flags and 0x6004L != 0L) {
                val cameraData = model?.cameraVisible
                updateLiveDataRegistration(2, cameraData)
                cameraValue = ViewDataBinding.safeUnbox(cameraData?.value as Boolean?)
                if (flags and 0x6004L != 0L)
                    flags = if (cameraValue) {
                        flags or 0x100000000L
                    } else {
                        flags or 0x80000000L
                    }
                cameraVisibility = if (cameraValue) 0 else View.GONE
            }
            if (flags and 0x6008L != 0L) {
                val micData = model?.micVisible
                updateLiveDataRegistration(3, micData)
                micValue = ViewDataBinding.safeUnbox(micData?.value as Boolean?)
                if (flags and 0x6008L != 0L)
                    flags = if (micValue) {
                        flags or 0x40000L
                    } else {
                        flags or 0x20000L
                    }
                micVisibility = if (micValue) 0 else View.GONE
            }
            if (flags and 0x6010L != 0L) {
                val pinData = model?.pinVisible
                updateLiveDataRegistration(4, pinData)
                pinValue = ViewDataBinding.safeUnbox(pinData?.value as Boolean?)
                if (flags and 0x6010L != 0L)
                    flags = if (pinValue) {
                        flags or 0x10000L
                    } else {
                        flags or 0x8000L
                    }
                pinVisibility = if (pinValue) 0 else View.GONE
            }
            if (flags and 0x6020L != 0L) {
                val closeData = model?.closeVisible
                updateLiveDataRegistration(5, closeData)
                closeValue = ViewDataBinding.safeUnbox(closeData?.value as Boolean?)
                if (flags and 0x6020L != 0L)
                    flags = if (closeValue) {
                        flags or 0x400000000L
                    } else {
                        flags or 0x200000000L
                    }
                closeVisibility = if (closeValue) 0 else View.GONE
            }

            // Chat uses local id 6 and bit 0x40; a null model leaves chatValue false and hides the
            // icon.
            if (flags and 0x6040L != 0L) {
                val chatData = model?.chatVisible
                updateLiveDataRegistration(6, chatData)
                chatValue = ViewDataBinding.safeUnbox(chatData?.value as Boolean?)
                if (flags and 0x6040L != 0L)
                    flags = if (chatValue) {
                        flags or 0x400000L
                    } else {
                        flags or 0x200000L
                    }
                chatVisibility = if (chatValue) 0 else View.GONE
            }

            if (flags and 0x6080L != 0L) {
                val likeData = model?.likeVisible
                updateLiveDataRegistration(7, likeData)
                likeValue = ViewDataBinding.safeUnbox(likeData?.value as Boolean?)
                if (flags and 0x6080L != 0L)
                    flags = if (likeValue) {
                        flags or 0x4000000000L
                    } else {
                        flags or 0x2000000000L
                    }
                likeVisibility = if (likeValue) 0 else View.GONE
            }

            if (flags and 0x6100L != 0L) {
                val flipData = model?.flipVisible
                updateLiveDataRegistration(8, flipData)
                flipValue = ViewDataBinding.safeUnbox(flipData?.value as Boolean?)
                if (flags and 0x6100L != 0L)
                    flags = if (flipValue) {
                        flags or 0x4000000L
                    } else {
                        flags or 0x2000000L
                    }
                flipVisibility = if (flipValue) 0 else View.GONE
            }

            if (flags and 0x6200L != 0L) {
                val reportData = model?.reportVisible
                updateLiveDataRegistration(9, reportData)
                reportValue = ViewDataBinding.safeUnbox(reportData?.value as Boolean?)
                if (flags and 0x6200L != 0L)
                    flags = if (reportValue) {
                        flags or 0x1000000L
                    } else {
                        flags or 0x800000L
                    }
                reportVisibility = if (reportValue) 0 else View.GONE
            }

            // The "more" icon uses local id 10 and bit 0x400, the last id handled by an
            // onFieldChanged method.
            if (flags and 0x6400L != 0L) {
                val moreData = model?.moreVisible
                updateLiveDataRegistration(10, moreData)
                moreValue = ViewDataBinding.safeUnbox(moreData?.value as Boolean?)
                if (flags and 0x6400L != 0L)
                    flags = if (moreValue) {
                        flags or 0x10000000L
                    } else {
                        flags or 0x8000000L
                    }
                moreVisibility = if (moreValue) 0 else View.GONE
            }
        }

        // Listeners are attached only on a full invalidation, as from the constructor's
        // invalidateAll, and not on single field changes; each adapter's number matches the case
        // in onItemClick for that view.
        if (flags and 0x4000L != 0L) {
            layout.setOnClickListener(clickListener8)

            camera.setOnClickListener(clickListener3)
            actionsRow.setOnClickListener(clickListener9)
            share.setOnClickListener(clickListener1)
            chat.setOnClickListener(clickListener10)
            pin.setOnClickListener(clickListener4)

            mic.setOnClickListener(clickListener11)
            flip.setOnClickListener(clickListener6)
            close.setOnClickListener(clickListener12)
            report.setOnClickListener(clickListener2)
            more.setOnClickListener(clickListener5)
            like.setOnClickListener(clickListener7)
        }

        // Layout visibility and label text both come from the live-mode flag, so they share the
        // 0x6800 mask.
        if (flags and 0x6800L != 0L) {
            layout.visibility = liveViewVisibility
            BindingAdapters.bindText(liveLabel, liveViewLabelText)
        }
        if (flags and 0x6004L != 0L) {
            camera.visibility = cameraVisibility
        }

        if (flags and 0x6801L != 0L) {
            // Background icon depends on the call's type; no icon hides the row
            val actionsRow: View = this.actionsRow
            // With no call info, or with a call that is null, the row is hidden below.
            val call = dataModel?.call
            if (call != null) {
                // Picks a background drawable by the ordinal of the call type: ordinal 0 uses one
                // of two drawables chosen by whether live mode is exactly true, ordinal 1 gives no
                // drawable, ordinal 2 uses a fixed drawable, and any other ordinal throws.
                // Example: ordinal 0 with liveModeEnabled null takes the second drawable, since
                // null is not equal to true.
                val liveViewIconBg: Int? = when (call.type.ordinal) {
                    0 -> if (viewModeData == true) 2131232832 else 2131232838
                    1 -> null
                    2 -> 2131232846
                    else -> throw NoWhenBranchMatchedException()
                }

                // A null drawable id, which only ordinal 1 gives, hides the row; otherwise the row
                // is made visible before its background is replaced.
                if (liveViewIconBg == null) actionsRow.visibility = View.GONE
                else {
                    actionsRow.visibility = View.VISIBLE
                    actionsRow.background =
                        ContextCompat.getDrawable(actionsRow.context, liveViewIconBg)
                }
            } else {
                actionsRow.visibility = View.GONE
            }
        }
        // Each icon's visibility is applied only under its own mask, so a single field change
        // touches just that one view.
        if (flags and 0x6002L != 0L) {
            share.visibility = shareVisibility
        }
        if (flags and 0x6040L != 0L) {
            chat.visibility = chatVisibility
        }
        if (flags and 0x6010L != 0L) {
            pin.visibility = pinVisibility
        }
        if (flags and 0x6008L != 0L) {
            mic.visibility = micVisibility
        }
        if (flags and 0x6100L != 0L) {
            flip.visibility = flipVisibility
        }
        if (flags and 0x6020L != 0L) {
            close.visibility = closeVisibility
        }
        if (flags and 0x6200L != 0L) {
            report.visibility = reportVisibility
        }
        if (flags and 0x6400L != 0L) {
            more.visibility = moreVisibility
        }
        // Like is the last icon, with local id 7 and bit 0x80.
        if (flags and 0x6080L != 0L) {
            like.visibility = likeVisibility
        }

    }

}
