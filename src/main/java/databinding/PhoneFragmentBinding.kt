/*
 * Binds a phone-entry screen to the observable fields on its view model's observable object and to
 * an included no-internet layout, with a two-way binding for the phone number. Field changes
 * reported through q() set slot bits in mDirtyFlags. f() takes and clears those bits under the
 * lock, reads the matching fields and applies them to the label, error text, input and its
 * container. Edits in phoneInput flow back into the phone field through inputHandler, which f()
 * attaches on a full rebind. n() sets 0x40, which every mask contains, to force that full rebind,
 * and it also resets the included binding.
 */
package databinding

import binding3.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.notify.NotificationHelper
import com.google.android.material.textview.MaterialTextView
import androidx.databinding.InverseBindingListener as InputHandler
import io.garbebex.auth.presentation.ui.phone.AstroLoginFragmentViewModel
import io.common.resources.TextProvider
import io.common.ui.views.background.GarbebexConstraintLayout
import io.common.ui.views.background.GarbebexFrameLayout
import io.common.ui.views.buttons.PrimaryGradientButton
import view.EmptyResultState

class PhoneFragmentBinding(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    root: View,
    imageView: ImageView,
    backgroundLayout: GarbebexConstraintLayout,
    primaryButton: PrimaryGradientButton,
    firstTextView: MaterialTextView,
    secondTextView: MaterialTextView,
    editText: AppCompatEditText,
    firstConstraintLayout: ConstraintLayout,
    secondaryButton: PrimaryGradientButton,
    secondConstraintLayout: ConstraintLayout,
    noInternet: EmptyResultState,
    frameLayout: GarbebexFrameLayout,
    bottomView: View
) : AstroLoginBinding(
    bindingComponent, root, imageView, backgroundLayout, primaryButton, firstTextView, secondTextView,
    editText, firstConstraintLayout, secondaryButton, secondConstraintLayout, noInternet, frameLayout, bottomView
) {
    /**
     * Static layout tables for 18 bound views: the "view_no_internet" include sits at index 6
     * inside parent index 5, and each view id maps to a fixed index from 7 to 17.
     */
    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes =
                ViewDataBinding.IncludedLayouts(18)
            sIncludes.setIncludes(
                5,
                arrayOf("view_no_internet"),
                intArrayOf(6),
                intArrayOf(2131559141)
            )
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362173, 7)
            sViewsWithIds.put(2131363126, 8)
            sViewsWithIds.put(2131362204, 9)
            sViewsWithIds.put(2131363141, 10)
            sViewsWithIds.put(2131362114, 11)
            sViewsWithIds.put(2131362196, 12)
            sViewsWithIds.put(2131365099, 13)
            sViewsWithIds.put(2131362207, 14)
            sViewsWithIds.put(2131362201, 15)
            sViewsWithIds.put(2131362198, 16)
            sViewsWithIds.put(2131362208, 17)
        }
    }

    /**
     * Writes the current input text into observable.phone each time the view reports an edit; if
     * the view model, observable or phone field is null, nothing is written.
     */
    var inputHandler: InputHandler? = InputHandler { viewModel?.observable?.phone?.set(phoneInput.text?.toString()) }
    /**
     * Holds slot bits 0x1 to 0x10, plus 0x20, which is in every mask, and 0x40 for a full rebind;
     * each access in this class holds the lock.
     */
    var mDirtyFlags: Long = 0

    public override fun f() {
        var dirtyFlags: Long
        // Taking and clearing the bits under the lock keeps changes that arrive during f() for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val phoneLoginFragmentViewModel: AstroLoginFragmentViewModel? = viewModel
        var hint: TextProvider? = null
        var errorColor: Int? = null
        var buttonBackground: Int? = null
        var phone: String? = null
        if (dirtyFlags and 0x77L != 0L) {
            val observableModel = phoneLoginFragmentViewModel?.observable
            // Slot 0 holds observable.error, stored in hint. A change gives dirtyFlags 0x1, which
            // passes 0x61 and no other mask.
            if (dirtyFlags and 0x61L != 0L) {
                val hintObservableField: ObservableField<*>? = observableModel?.error
                updateRegistration(0, hintObservableField)
                if (hintObservableField != null) {
                    hint = hintObservableField.b as TextProvider?
                }
            }
            if (dirtyFlags and 0x70L != 0L) {
                // Slot 4 holds the phone text, which the input's own edits write back through
                // inputHandler.
                val phoneObservableField: ObservableField<*>? = observableModel?.phone
                updateRegistration(4, phoneObservableField)
                if (phoneObservableField != null) {
                    phone = phoneObservableField.b as String?
                }
            }
            if (dirtyFlags and 0x64L != 0L) {
                val errorColorObservableField: ObservableField<*>? = observableModel?.textColor
                updateRegistration(2, errorColorObservableField)
                if (errorColorObservableField != null) {
                    errorColor = errorColorObservableField.b as Int?
                }
            }
            if (dirtyFlags and 0x62L != 0L) {
                val buttonBgObservableField: ObservableField<*>? = observableModel?.background
                updateRegistration(1, buttonBgObservableField)
                if (buttonBgObservableField != null) {
                    buttonBackground = buttonBgObservableField.b as Int?
                }
            }
        }
        // A non-empty hint shows errorText as VISIBLE. Null or empty switches it to INVISIBLE,
        // which keeps its layout space.
        if (dirtyFlags and 0x61L != 0L) {
            NotificationHelper.animateTextIn(labelText, hint)
            NotificationHelper.setTextFromProvider(errorText, hint)
            val textView: View = errorText
            textView.setVisibility(
                if (hint != null && !hint.isEmpty) View.VISIBLE else View.INVISIBLE
            )
            NotificationHelper.animateTextIn(phoneInput, hint)
        }
        // One colour is applied to the label, the error text and the input together.
        if (dirtyFlags and 0x64L != 0L) {
            NotificationHelper.setTextColorRes(labelText, errorColor)
            NotificationHelper.setTextColorRes(errorText, errorColor)
            NotificationHelper.setTextColorRes(phoneInput, errorColor)
        }
        if (dirtyFlags and 0x70L != 0L) {
            // Pushes the field into phoneInput, so a value set from the view model also appears in
            // the input.
            BindingAdapters.setTextValue(phoneInput, phone)
        }
        // 0x40 comes from n(), so the watcher is attached on a full rebind rather than on every
        // pass; the same step sets the included view's error status.
        if (dirtyFlags and 0x40L != 0L) {
            BindingAdapters.setTextWatcher(phoneInput, inputHandler)
            noInternetBinding.setErrorStatus(true)
        }
        if (dirtyFlags and 0x62L != 0L) {
            val view: View = inputContainer
            // A null background leaves the container's current background in place.
            if (buttonBackground != null) {
                view.setBackground(ContextCompat.getDrawable(view.getContext(), buttonBackground))
            }
        }
        // Called on every pass, even when this binding had no dirty bits.
        noInternetBinding.g()
    }

    /**
     * True while any bit here is set; otherwise whatever the included binding's l() reports.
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
     * Resets the included binding too, so both rebind fully on the next pass.
     */
    public override fun n() {
        synchronized(this) {
            // 0x40 is part of every mask checked in f(), so all bindings run again
            mDirtyFlags = 0x40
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
        // Only fieldId 0 marks a slot dirty and returns true. Slot 1 is observable.background with
        // bit 0x2, and slot 2 is observable.textColor with bit 0x4.
        when (localFieldId) {
            0 -> return onChangeViewModelTitle(fieldId)
            1 -> return onChangeViewModelErrorColor(fieldId)
            2 -> return onChangeViewModelButtonBackground(fieldId)
            3 -> return onChangeNoInternetBinding(fieldId)
            // Slot 4, the phone field, is handled inline with bit 0x10.
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Same pattern as the other helpers: for fieldId 0 it ORs one bit under the lock and returns
     * true.
     */
    fun onChangeNoInternetBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelErrorColor(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelButtonBackground(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * The included binding follows the same lifecycle owner as this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        noInternetBinding.setLifecycleOwner(lifecycleOwner)
    }
}
