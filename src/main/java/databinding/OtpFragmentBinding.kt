/*
 * Binds an OTP screen to the observable fields in its view model's uiState and to an included
 * no-internet layout. Each field sits in a numbered registration slot. A change reported through
 * q() sets that slot's bit in mDirtyFlags, and f() later takes and clears those bits under the
 * lock, reads only the fields whose masks match and pushes their values to the text views through
 * NotificationHelper. n() sets bit 0x400, which every mask in f() contains, so the next pass
 * rebinds everything. The lifecycle owner and the reset are both passed on to the included
 * binding.
 */
package databinding

import android.util.SparseIntArray
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.notify.NotificationHelper
import com.google.android.material.textview.MaterialTextView
import io.garbebex.auth.presentation.ui.otp.BaseOtpViewModel as OtpFragmentViewModel
import io.garbebex.widgets.views.otp.OtpView
import io.common.resources.TextProvider
import io.common.ui.views.background.GarbebexConstraintLayout
import io.common.ui.views.background.GarbebexFrameLayout
import io.common.ui.views.buttons.PrimaryGradientButton
import view.EmptyResultState

class OtpFragmentBinding(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    root: View,
    imageView: ImageView,
    backgroundLayout: GarbebexConstraintLayout,
    primaryButton: PrimaryGradientButton,
    firstTextView: MaterialTextView,
    constraintLayout: ConstraintLayout,
    noInternet: EmptyResultState,
    frameLayout: GarbebexFrameLayout,
    otpView: OtpView,
    secondTextView: MaterialTextView,
    thirdTextView: MaterialTextView,
    bottomView: View
) : AstroOtpBinding(
    bindingComponent,
    root,
    imageView,
    backgroundLayout,
    primaryButton,
    firstTextView,
    constraintLayout,
    noInternet,
    frameLayout,
    otpView,
    secondTextView,
    thirdTextView,
    bottomView
) {
    /**
     * Static layout tables shared by every instance: which views come from an included layout, and
     * which view ids map to which view index.
     */
    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Sized for 17 bound views; index 4 is the parent that holds the "view_no_internet"
            // include, which is placed at index 5.
            sIncludes =
                ViewDataBinding.IncludedLayouts(17)
            sIncludes.setIncludes(
                4,
                arrayOf("view_no_internet"),
                intArrayOf(5),
                intArrayOf(2131559141)
            )
            // Maps each view id to a fixed index in the bound-view array, 6 through 16.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362173, 6)
            sViewsWithIds.put(2131362114, 7)
            sViewsWithIds.put(2131363126, 8)
            sViewsWithIds.put(2131362204, 9)
            sViewsWithIds.put(2131363141, 10)
            sViewsWithIds.put(2131362196, 11)
            sViewsWithIds.put(2131365099, 12)
            sViewsWithIds.put(2131362207, 13)
            sViewsWithIds.put(2131362201, 14)
            sViewsWithIds.put(2131362198, 15)
            sViewsWithIds.put(2131363482, 16)
        }
    }

    /**
     * Holds one bit per registration slot, from 0x1 for slot 0 up to 0x100 for slot 8, plus 0x400
     * for a full rebind; each access in this class holds the lock on this.
     */
    var mDirtyFlags: Long = 0

    public override fun f() {
        var dirtyFlags: Long
        // Copying and clearing under the lock means a field that changes while f() runs sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // With no view model, uiState is null, every local below stays null and the helpers
        // receive null values.
        val viewModel: OtpFragmentViewModel? = this.viewModel
        var phoneHint: TextProvider? = null
        var otpLength: Int? = null
        var timerText: TextProvider? = null
        var textColor: Int? = null
        var errorText: TextProvider? = null
        var subtitleTextColor: Int? = null
        var resendIconRes: Int? = null
        var visibilityInt = 0
        // 0x7EF covers every slot bit this method reads plus 0x200 and 0x400, so the reading block
        // is skipped when none of them is set.
        if (dirtyFlags and 0x7EFL != 0L) {
            val uiState = viewModel?.uiState
            // Each section's mask is its slot bit plus 0x200 and 0x400. If only the message field
            // changed, dirtyFlags is 0x1, 0x1 and 0x601 is nonzero, and every other section is
            // skipped.
            if (dirtyFlags and 0x601L != 0L) {
                val hintObservableField: ObservableField<*>? = uiState?.message
                // Registering slot 0 again on each read keeps the listener on the current field,
                // so its later changes come back through q() with localFieldId 0.
                updateRegistration(0, hintObservableField)
                if (hintObservableField != null) {
                    phoneHint = hintObservableField.b as TextProvider?
                }
            }
            if (dirtyFlags and 0x602L != 0L) {
                // Slot 1 reads uiState.resendIcon into otpLength, which later becomes the end
                // drawable of messageText.
                val otpLengthObservableField: ObservableField<*>? = uiState?.resendIcon
                updateRegistration(1, otpLengthObservableField)
                if (otpLengthObservableField != null) {
                    otpLength = otpLengthObservableField.b as Int?
                }
            }
            if (dirtyFlags and 0x640L != 0L) {
                val visibilityObservableField: ObservableField<*>? = uiState?.resendEnabled
                updateRegistration(6, visibilityObservableField)
                // safeUnbox turns a null Boolean into false, so a missing field or a null value
                // hides timerLabel with View.GONE.
                val timerVisible = ViewDataBinding.safeUnbox(
                    if (visibilityObservableField != null) visibilityObservableField.b as Boolean? else null
                )
                if (dirtyFlags and 0x640L != 0L) {
                    dirtyFlags = dirtyFlags or if (timerVisible) 0x1000L else 0x800L
                }
                visibilityInt = if (timerVisible) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x604L != 0L) {
                val timerTextObservableField: ObservableField<*>? = uiState?.resendText
                updateRegistration(2, timerTextObservableField)
                if (timerTextObservableField != null) {
                    timerText = timerTextObservableField.b as TextProvider?
                }
            }
            if (dirtyFlags and 0x620L != 0L) {
                // This colour is applied to both messageText and timerLabel further down.
                val textColorObservableField: ObservableField<*>? = uiState?.errorColor
                updateRegistration(5, textColorObservableField)
                if (textColorObservableField != null) {
                    textColor = textColorObservableField.b as Int?
                }
            }
            if (dirtyFlags and 0x700L != 0L) {
                val errorTextObservableField: ObservableField<*>? = uiState?.errorText
                updateRegistration(8, errorTextObservableField)
                if (errorTextObservableField != null) {
                    errorText = errorTextObservableField.b as TextProvider?
                }
            }
            if (dirtyFlags and 0x680L != 0L) {
                // errorTint goes into subtitleTextColor and colours subtitleText only.
                val subtitleColorObservableField: ObservableField<*>? = uiState?.errorTint
                updateRegistration(7, subtitleColorObservableField)
                if (subtitleColorObservableField != null) {
                    subtitleTextColor = subtitleColorObservableField.b as Int?
                }
            }
            if (dirtyFlags and 0x608L != 0L) {
                val resendIconObservableField: ObservableField<*>? = uiState?.timerIcon
                updateRegistration(3, resendIconObservableField)
                if (resendIconObservableField != null) {
                    resendIconRes = resendIconObservableField.b as Int?
                }
            }
        }
        // 0x400 comes from n(), so the included view's error status is set on a full rebind, not
        // on single field changes.
        if (dirtyFlags and 0x400L != 0L) {
            noInternetBinding.setErrorStatus(true)
        }
        // The shake plays only for a non-null, non-empty message, but the text is set in both
        // cases, so a null message still reaches setTextFromProvider.
        if (dirtyFlags and 0x601L != 0L) {
            val view: View = subtitleText
            if (phoneHint != null && !phoneHint.isEmpty) {
                view.startAnimation(
                    AnimationUtils.loadAnimation(
                        view.getContext(),
                        // 0x7f01006f, an anim number this build can't keep: the shake (as ProfileOtpBinding's use of it).
                        io.garbebex.auth.R.anim.shake
                    )
                )
            }
            NotificationHelper.setTextFromProvider(
                messageText,
                phoneHint
            )
        }
        if (dirtyFlags and 0x640L != 0L) {
            timerLabel.setVisibility(visibilityInt)
        }
        if (dirtyFlags and 0x680L != 0L) {
            NotificationHelper.setTextColorRes(subtitleText, subtitleTextColor)
        }
        if (dirtyFlags and 0x620L != 0L) {
            NotificationHelper.setTextColorRes(messageText, textColor)
            NotificationHelper.setTextColorRes(timerLabel, textColor)
        }
        // This runs after the message section, so when both are dirty in one pass, as after n(),
        // messageText ends up showing errorText.
        if (dirtyFlags and 0x700L != 0L) {
            NotificationHelper.setTextFromProvider(
                messageText,
                errorText
            )
        }
        // messageText takes resendIcon as its end drawable and timerLabel takes timerIcon, each
        // only when its own slot bit or a rebind bit is set.
        if (dirtyFlags and 0x602L != 0L) {
            NotificationHelper.setDrawableEnd(messageText, otpLength)
        }
        if (dirtyFlags and 0x608L != 0L) {
            NotificationHelper.setDrawableEnd(timerLabel, resendIconRes)
        }
        if (dirtyFlags and 0x604L != 0L) {
            NotificationHelper.setTextFromProvider(timerLabel, timerText)
        }
        // Called on every pass, even when none of this binding's bits were dirty.
        noInternetBinding.g()
    }

    /**
     * Reports pending work while any bit is still set here; otherwise it returns whatever the
     * included binding's l() reports.
     */
    public override fun l(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (noInternetBinding.l()) {
            true
        } else false
    }

    /**
     * Resets the included binding as well, so both rebind in full on the next pass.
     */
    public override fun n() {
        synchronized(this) {
            // 0x400 is part of every mask checked in f(), so all bindings run again
            mDirtyFlags = 0x400
        }
        noInternetBinding.n()
        s()
    }

    /**
     * @return flag To Notify deferred changes
     */
    public override fun q(
        localFieldId: Int,
        fieldId: Int,
        sender: Any?
    ): Boolean {
        // Only fieldId 0, the id a whole-value change on an ObservableField is reported with,
        // marks a slot dirty and returns true; any other id returns false and schedules nothing.
        when (localFieldId) {
            0 -> return onChangeViewModelPhoneHint(fieldId)
            1 -> return onChangeViewModelOtpLength(fieldId)
            2 -> return onChangeViewModelTimerText(fieldId)
            // Slot 3 holds uiState.timerIcon, so its bit 0x8 drives the timerLabel drawable
            // section.
            3 -> return onChangeViewModelResendEnabled(fieldId)
            4 -> return onChangeViewModelLoading(fieldId)
            5 -> return onChangeViewModelSubtitle(fieldId)
            // Slot 6 holds uiState.resendEnabled, so bit 0x40 reruns the timerLabel visibility
            // section.
            6 -> return onChangeViewModelErrorText(fieldId)
            7 -> return onChangeViewModelVisibility(fieldId)
            // Slot 8, uiState.errorText, is handled inline with bit 0x100.
            8 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x100L
                        changed = true
                    }
                }
                return changed
            }
        }
        return false
    }

    /**
     * Each onChange helper follows one pattern: for fieldId 0 it ORs its bit into mDirtyFlags
     * under the lock and returns true.
     */
    fun onChangeViewModelLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelVisibility(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelTimerText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelErrorText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelSubtitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelPhoneHint(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelOtpLength(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelResendEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * The included no-internet binding is given the same lifecycle owner as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        noInternetBinding.setLifecycleOwner(lifecycleOwner)
    }
}
