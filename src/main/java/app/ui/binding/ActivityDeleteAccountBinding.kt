/*
 * Binds the delete-account screen to its handler's LiveData values and click listener. Change
 * callbacks set bits in dirtyFlags under a lock. executeBindings then snapshots and clears those
 * bits and updates only the views whose bits are set. The loading value sets the submit button's
 * enabled state and alpha. The error value sets the container's visibility and the root's touch
 * interception. Both clickable views call one shared listener, passing the view that was tapped.
 */
package app.ui.binding

import io.garbebex.app.R

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.listeners3.BindingClickListener
import app.listeners3.ItemClickHandler
import app.debounce.DebouncedClickListener
import io.common.ui.views.background.GarbebexConstraintLayout
import io.common.ui.views.buttons.PrimaryGradientButton

/**
 * Reads views by position: index 0 is the root layout, 1 the icon, 2 the submit button, 3 the
 * container, 4 the text and 5 the switch. The array order must match this mapping.
 */
class ActivityDeleteAccountBinding private constructor(view: View, os: Array<Any?>) : ScreenBinding(null, view, os[2] as PrimaryGradientButton, os[1] as AppCompatImageView, os[0] as GarbebexConstraintLayout, os[5] as SwitchCompat, os[4] as AppCompatTextView), ItemClickHandler {
    // Bits: 0x1 loadingState, 0x2 / 0x4 errorEvent, 0x8 click listener, 0x20 full rebind
    var dirtyFlags: Long = -1L
    val container: FrameLayout
    /**
     * The ids 1 and 2 tie these listeners to the icon and submit branches in onItemClick.
     */
    val iconClickListener: BindingClickListener
    val submitClickListener: BindingClickListener

    init {
        submitButton.setTag(null)
        icon.setTag(null)
        root.setTag(null)
        container = os[3] as FrameLayout
        container.setTag(null)
        setRootTag(view)
        iconClickListener = BindingClickListener(this, 1)
        submitClickListener = BindingClickListener(this, 2)
        // Called last, after both listeners exist, so the full rebind it requests can attach them.
        invalidateAll()
    }

    /**
     * Builds the view array from the inflated view, using sViewsWithIds to place views that are
     * found by id.
     */
    constructor(view: View) : this(view, ViewDataBinding.p(view, 7, null, sViewsWithIds)) {}

    public override fun executeBindings() {
        var dirty = 0L
        // Taking and clearing the flags under the same lock that writers use means a change
        // arriving mid-pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val model = handler
        var alpha = 0.0f
        val intercept: Boolean
        val containerVisibility: Int
        val enabled: Boolean
        // 0x37 is the union of the masks 0x31, 0x32 and 0x34 tested below. Each mask combines one
        // value bit with 0x10 and the full-rebind bit 0x20.
        if (dirty and 0x37L != 0L) {
            val loadingDirty = dirty and 0x31L
            if (loadingDirty != 0L) {
                val loadingState = model?.loadingState
                updateLiveDataRegistration(0, loadingState)
                // safeUnbox turns a null handler or null value into false, which leaves the button
                // disabled.
                enabled = ViewDataBinding.safeUnbox(loadingState?.value)
                if (loadingDirty != 0L) {
                    dirty = dirty or (if (enabled) 512L else 256L)
                }
                // For example, true gives alpha 1.0 and an enabled button, while false gives alpha
                // 0.6 and a disabled button.
                alpha = if (enabled) 1.0f else 0.6f
            } else {
                enabled = false
            }
            val errorDirty = dirty and 0x32L
            if (errorDirty != 0L) {
                val errorEvent = model?.errorEvent
                updateLiveDataRegistration(1, errorEvent)
                val showContainer = ViewDataBinding.safeUnbox(errorEvent?.value)
                if (errorDirty != 0L) {
                    dirty = dirty or (if (showContainer) 128L else 64L)
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so a true error value shows the container
                // and false hides it.
                containerVisibility = if (!showContainer) 8 else 0
            } else {
                containerVisibility = 0
            }
            // Registration slot 2 observes the same errorEvent as slot 1, so the root's
            // interception follows bit 0x4 while the container's visibility follows bit 0x2.
            if (dirty and 0x34L != 0L) {
                val errorEvent = model?.errorEvent
                updateLiveDataRegistration(2, errorEvent)
                intercept = ViewDataBinding.safeUnbox(errorEvent?.value)
            } else {
                intercept = false
            }
        } else {
            intercept = false
            containerVisibility = 0
            enabled = false
        }
        if (dirty and 0x31L != 0L) {
            if (ViewDataBinding.SDK_INT >= 11) {
                submitButton.setAlpha(alpha)
            }
            submitButton.setEnabled(enabled)
        }
        // Click listeners are attached only on a full rebind, meaning after invalidateAll has set
        // 0x20.
        if (dirty and 0x20L != 0L) {
            submitButton.setOnClickListener(submitClickListener)
            icon.setOnClickListener(iconClickListener)
        }
        if (dirty and 0x34L != 0L) {
            root.setIntercept(intercept)
        }
        if (dirty and 0x32L != 0L) {
            container.setVisibility(containerVisibility)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Assigns 0x20 instead of OR-ing it in. Because 0x20 is in every mask, the next pass updates
     * every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * Maps an observed LiveData's registration slot to a dirty bit: slot 0 sets 0x1, slot 1 sets
     * 0x2 and slot 2 sets 0x4. Only fieldId 0 counts. Any other slot or field returns false and
     * marks nothing.
     */
    public override fun q(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                obj as LiveData<*>?
                return onChangeViewModelMode(fieldId)
            }
            1 -> {
                obj as MutableLiveData<*>?
                return onChangeViewModelLoading(fieldId)
            }
            2 -> {
                obj as MutableLiveData<*>?
                var handled = true
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                } else {
                    handled = false
                }
                return handled
            }
        }
        return false
    }

    /**
     * Called for slot 0, the loading LiveData, and marks bit 0x1.
     */
    fun onChangeViewModelMode(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
            return true
        }
    }

    /**
     * Called for slot 1, the error LiveData, and marks bit 0x2.
     */
    fun onChangeViewModelLoading(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
            return true
        }
    }

    /**
     * Source 1 forwards the icon and source 2 the submit button to the same listener, so the
     * listener can tell which was tapped. Other ids, or a null listener, do nothing.
     */
    override fun onItemClick(sourceId: Int, view: View?) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val listener = clickListener
                if (listener != null) {
                    listener.onClick(submitButton)
                }
            }
        } else {
            val listener = clickListener
            if (listener != null) {
                listener.onClick(icon)
            }
        }
    }

    /**
     * A listener that is neither null nor a DebouncedClickListener throws ClassCastException here.
     */
    override fun setClickListener(listener: View.OnClickListener?) {
        clickListener = listener as DebouncedClickListener?
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(11)
        requestRebind()
    }

    companion object {
        /**
         * Gives the array index for each view found by id. Indices 4 and 5 are the slots the
         * private constructor reads as the text view and the switch.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.skipBtn, 4)
            sViewsWithIds.put(R.id.confirmCheck, 5)
            sViewsWithIds.put(R.id.iconContainer, 6)
        }
    }
}
