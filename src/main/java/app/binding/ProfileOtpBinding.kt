/*
 * Binds an OTP verification layout to a state handler and a click handler through Android data
 * binding. The observable fields of mOtpStateHandler's textState and its messageEvent LiveData
 * each own a bit in mDirtyFlags. Their change callbacks set that bit, and executeBindings later
 * clears the mask and refreshes only the views whose bits were set. A full rebind (bit 0x100 from
 * invalidateAll) refreshes everything and attaches the click listeners. Clicks come back through
 * ClickCallback instances into onCallbackClick, which forwards them to the current handler.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import callback.ClickCallback
import callback.ClickCallbackListener
import com.google.android.material.textview.MaterialTextView
import io.garbebex.profile.ui.otp.OtpClickListener
import io.garbebex.widgets.views.otp.OtpView
import io.common.resources.TextProvider
import io.common.ui.views.background.GarbebexConstraintLayout
import io.common.ui.views.background.GarbebexFrameLayout
import io.common.ui.views.buttons.PrimaryGradientButton
import app.notify.NotificationHelper
import io.garbebex.profile.ui.otp.OtpViewState

/**
 * The base class receives its views from slots of the mapped bindings array; slot 5 is kept here
 * as clickableText, and slot 14 is filled through the id table in the companion object.
 */
class ProfileOtpBinding private constructor(root: View, bindings: Array<Any?>) : OtpVerificationBinding(
    null,
    root,
    bindings[1] as AppCompatImageView,
    bindings[0] as GarbebexConstraintLayout,
    bindings[2] as MaterialTextView,
    bindings[3] as OtpView,
    bindings[8] as GarbebexFrameLayout,
    bindings[14] as LinearLayoutCompat,
    bindings[6] as MaterialTextView,
    bindings[4] as MaterialTextView,
    bindings[7] as PrimaryGradientButton
), ClickCallbackListener {
    /**
     * Bitmask of pending updates: 0x1 error, 0x2 messageEvent, 0x4 message color, 0x8 title, 0x10
     * OTP line color, 0x20 message, 0x40 click handler, 0x100 full rebind. It starts with every
     * bit set, but init replaces it with 0x100 through invalidateAll.
     */
    var mDirtyFlags = -1L
    val clickableText: MaterialTextView
    val timerClickCallback: ClickCallback
    val backClickCallback: ClickCallback
    val verifyClickCallback: ClickCallback
    val textClickCallback: ClickCallback
    val helpClickCallback: ClickCallback

    /**
     * Maps up to 15 views under root into the bindings array, using sViewsWithIds for the views it
     * finds by id.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds))

    init {
        backIcon.setTag(null)
        otpRoot.setTag(null)
        clickableText = bindings[5] as MaterialTextView
        clickableText.setTag(null)
        titleText.setTag(null)
        otpView.setTag(null)
        otpContainer.setTag(null)
        timerText.setTag(null)
        helpText.setTag(null)
        verifyButton.setTag(null)
        setRootTag(root)
        // Each callback carries the source id that onCallbackClick switches on: 1 back icon, 2
        // help text, 3 clickable text, 4 timer text, 5 verify button.
        timerClickCallback = ClickCallback(this, 4)
        backClickCallback = ClickCallback(this, 1)
        verifyClickCallback = ClickCallback(this, 5)
        textClickCallback = ClickCallback(this, 3)
        helpClickCallback = ClickCallback(this, 2)
        // This must come after the callbacks are created, because the first rebind attaches them
        // to the views.
        invalidateAll()
    }

    /**
     * Only a whole-object change (field id 0) sets the error bit and asks for a rebind; any other
     * id returns false. The four functions below follow the same pattern, each with its own bit.
     */
    fun onChangeError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = (mDirtyFlags or 1L)
                return true
            }
        }
        return false
    }

    fun onChangeMessageColor(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = (mDirtyFlags or 4L)
                return true
            }
        }
        return false
    }

    fun onChangeOtpColor(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = (mDirtyFlags or 0x10L)
                return true
            }
        }
        return false
    }

    fun onChangeTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = (mDirtyFlags or 8L)
                return true
            }
        }
        return false
    }

    fun onChangeState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = (mDirtyFlags or 2L)
                return true
            }
        }
        return false
    }

    // Source 1 reports the back icon itself, every other source the clicked view.
    override fun onCallbackClick(sourceId: Int, view: View) {
        // Each branch calls the handler through ?., so clicks do nothing while no handler is set.
        when (sourceId) {
            1 -> mOtpInputHandler?.onClick(backIcon)
            2 -> mOtpInputHandler?.onClick(view)
            3 -> mOtpInputHandler?.onClick(view)
            4 -> mOtpInputHandler?.onClick(view)
            5 -> mOtpInputHandler?.onClick(view)
        }
    }

    /**
     * Copies mDirtyFlags and clears it under the lock, so changes that arrive during the pass set
     * fresh bits for the next pass. Each view update runs only if its mask overlaps the copy, and
     * every mask includes 0x100.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mOtpStateHandler
        var otpColorValue: Int? = null
        var messageValue: TextProvider? = null
        var messageColorValue: Int? = null
        var loadingVisibility = 0
        var errorValue: TextProvider? = null
        var titleValue: TextProvider? = null
        // 0x1bf covers every data bit; 0x1bd is the same mask without the messageEvent bit, so the
        // textState fields are read only when one of them is pending or on a full rebind.
        if ((dirtyFlags and 0x1bfL) != 0L) {
            if ((dirtyFlags and 0x1bdL) != 0L) {
                val form = viewModel?.textState
                if ((dirtyFlags and 0x181L) != 0L) {
                    val errorField = form?.error
                    // Re-registers the error field under local id 0 so its later changes reach
                    // onFieldChange. If the handler or its textState is null, the field is null
                    // and errorValue stays null.
                    updateRegistration(0, errorField)
                    errorValue = errorField?.get()
                }
                if ((dirtyFlags and 0x184L) != 0L) {
                    val messageColorField = form?.textColor
                    updateRegistration(2, messageColorField)
                    messageColorValue = messageColorField?.get()
                }
                if ((dirtyFlags and 0x188L) != 0L) {
                    val titleField = form?.description
                    updateRegistration(3, titleField)
                    titleValue = titleField?.get()
                }
                if ((dirtyFlags and 0x190L) != 0L) {
                    val otpColorField = form?.lineColor
                    updateRegistration(4, otpColorField)
                    otpColorValue = otpColorField?.get()
                }
                if ((dirtyFlags and 0x1a0L) != 0L) {
                    val messageField = form?.message
                    updateRegistration(5, messageField)
                    messageValue = messageField?.get()
                }
            }
            // Example: a messageEvent change sets 0x2, and 0x2 and 0x182 is nonzero, so the
            // LiveData is re-registered and its current value decides the visibility.
            val stateFlags = dirtyFlags and 0x182L
            if (stateFlags != 0L) {
                val state = viewModel?.messageEvent
                updateLiveDataRegistration(1, state)
                // A null handler, null LiveData or any value other than OtpViewState.Loading
                // counts as not loading and gives 8 (View.GONE); Loading gives 0 (View.VISIBLE).
                val loading = state?.value is OtpViewState.Loading
                if (stateFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (loading) 1024L else 512L)
                }
                // The overlay is shown only while loading.
                loadingVisibility = if (loading) 0 else 8
            }
        }
        // Listeners are attached only on a full rebind.
        if ((0x100L and dirtyFlags) != 0L) {
            backIcon.setOnClickListener(backClickCallback)
            clickableText.setOnClickListener(textClickCallback)
            timerText.setOnClickListener(timerClickCallback)
            helpText.setOnClickListener(helpClickCallback)
            verifyButton.setOnClickListener(verifyClickCallback)
        }
        if ((0x188L and dirtyFlags) != 0L) {
            NotificationHelper.setTextFromProvider(titleText, titleValue)
        }
        // Both the error and the message sections write helpText. When both bits are pending, as
        // on a full rebind, the message runs last and its text replaces the error text.
        if ((dirtyFlags and 0x181L) != 0L) {
            // Shake the OTP input when an error text is shown.
            if (errorValue != null && !errorValue.isEmpty) {
                otpView.startAnimation(AnimationUtils.loadAnimation(otpView.context, io.garbebex.profile.R.anim.shake))
            }
            NotificationHelper.setTextFromProvider(helpText, errorValue)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            NotificationHelper.setTextColorRes(otpView, otpColorValue)
        }
        if ((0x182L and dirtyFlags) != 0L) {
            // This runs under the same 0x182 mask as the computation above, so it never applies
            // the default 0 without a fresh loading check.
            otpContainer.visibility = loadingVisibility
        }
        if ((0x184L and dirtyFlags) != 0L) {
            NotificationHelper.setTextColorRes(helpText, messageColorValue)
        }
        if ((dirtyFlags and 0x1a0L) != 0L) {
            NotificationHelper.setTextFromProvider(helpText, messageValue)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the pending bits with the full-rebind bit 0x100 instead of adding to them.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256L
        }
        requestRebind()
    }

    /**
     * Routes a change from the observable registered under localFieldId to its onChange function.
     * Local id 5 is the message field, handled inline with bit 0x20; unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeError(fieldId)
            1 -> onChangeState(fieldId)
            2 -> onChangeMessageColor(fieldId)
            3 -> onChangeTitle(fieldId)
            4 -> onChangeOtpColor(fieldId)
            5 -> {
                var changed = true
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = (mDirtyFlags or 0x20L)
                    }
                } else {
                    changed = false
                }
                changed
            }
            else -> false
        }
    }

    /**
     * The cast accepts null, but a non-null listener that is not an OtpClickListener throws
     * ClassCastException. The callbacks read mOtpInputHandler at click time, so a new handler
     * takes effect without re-attaching listeners.
     */
    override fun setClickHandler(listener: View.OnClickListener?) {
        mOtpInputHandler = listener as OtpClickListener?
        synchronized(this) {
            mDirtyFlags = (mDirtyFlags or 0x40L)
        }
        notifyPropertyChanged(11)
        requestRebind()
    }

    companion object {
        /**
         * Shared table from view ids to binding-array slots 9 to 14, which mapBindings fills from
         * it.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131364009, 9)
            sViewsWithIds.put(2131364012, 10)
            sViewsWithIds.put(2131363436, 11)
            sViewsWithIds.put(2131362897, 12)
            sViewsWithIds.put(2131365145, 13)
            sViewsWithIds.put(2131364424, 14)
        }
    }
}
