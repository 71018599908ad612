/*
 * Binds a profile-edit layout to a view model and a click listener by tracking change bits in
 * dirtyFlags. executeBindings registers five observable sources. When one of them changes, q ORs
 * that source's bit into dirtyFlags. setClickListener and invalidateAll set bits of their own.
 * executeBindings then takes and clears the bits under the lock, recomputes only the values whose
 * mask matches, and writes only those views. The three ClickCallbacks send clicks through
 * onCallbackClick to whatever listener is stored when the click happens.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import app.base.BaseMarker
import app.base.BitmapHolder
import app.base.ProfileImageUrlState
import callback.ClickCallback
import callback.ClickCallbackListener
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.target
import app.profile.edit2.CancelAction
import com.google.android.material.card.MaterialCardView
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.progressindicator.CircularProgressIndicator
import io.garbebex.profile.ui.edit.root.EditProfileRootClickListener
import io.garbebex.profile.ui.edit.views.ProfileEditTextInputView
import io.garbebex.profile.ui.edit.views.ProfilePhoneInputView
import io.common.ui.views.background.GarbebexConstraintLayout
import io.common.ui.views.background.GarbebexFrameLayout
import io.common.ui.views.buttons.PrimaryGradientButton
import io.home.widgets.toolbar.HomeToolbarView
import io.profile.domain.entity.ProfileImageType

/**
 * The bindings array holds 36 views at indices 0..35. Indices 0..8 are exactly the views whose
 * tags init clears, and 9..35 come from VIEWS_WITH_IDS.
 */
class ProfileEditFragmentBindingImpl private constructor(
    root: View,
    bindings: Array<Any?>,
) : ProfileEditBinding(
    null,
    root,
    bindings[20] as ProfileEditTextInputView?,
    bindings[19] as RelativeLayout?,
    bindings[30] as CheckBox?,
    bindings[29] as LinearLayout?,
    bindings[28] as ProfileEditTextInputView?,
    bindings[21] as ProfileEditTextInputView?,
    bindings[10] as ConstraintLayout?,
    bindings[17] as LinearLayout?,
    bindings[0] as GarbebexConstraintLayout?,
    bindings[27] as ProfileEditTextInputView?,
    bindings[22] as ProfileEditTextInputView?,
    bindings[12] as HomeToolbarView?,
    bindings[13] as FrameLayout?,
    bindings[3] as CircularProgressIndicator?,
    bindings[15] as ProfileEditTextInputView?,
    bindings[25] as ProfileEditTextInputView?,
    bindings[14] as ProfileEditTextInputView?,
    bindings[5] as ProfilePhoneInputView?,
    bindings[4] as AppCompatImageView?,
    bindings[32] as ProfileEditTextInputView?,
    bindings[8] as GarbebexFrameLayout?,
    bindings[24] as ProfileEditTextInputView?,
    bindings[7] as PrimaryGradientButton?,
    bindings[6] as GarbebexConstraintLayout?,
    bindings[9] as NestedScrollView?,
    bindings[1] as MaterialCardView?,
    bindings[18] as ProfileEditTextInputView?,
    bindings[23] as MaterialDivider?,
    bindings[26] as MaterialDivider?,
    bindings[34] as ProfileEditTextInputView?,
    bindings[35] as ProfileEditTextInputView?,
), ClickCallbackListener {

    /**
     * The count 36 must match the indices 0..35 that the primary constructor and init read from
     * the array.
     */
    constructor(root: View) : this(root, ViewDataBinding.p(root, 36, null, VIEWS_WITH_IDS))

    // Bits 0x01..0x10: view model fields 0..4, 0x20: click listener, 0x80: invalidate all
    var dirtyFlags: Long = -1L
    /**
     * Taken from slot 2 in init, because the base constructor is not given that slot.
     */
    val profileImage: AppCompatImageView
    /**
     * Each id passed in init (1, 2, 3) is the sourceId that onCallbackClick receives, so ids and
     * branches must stay paired.
     */
    val callback2: ClickCallback
    val callback1: ClickCallback
    val callback3: ClickCallback

    init {
        rootLayout.tag = null
        progressIndicator.tag = null
        profileImage = bindings[2] as AppCompatImageView
        profileImage.tag = null
        phoneInputView.tag = null
        avatarImage.tag = null
        scrollRoot.tag = null
        saveButton.tag = null
        avatarFrame.tag = null
        cardView.tag = null
        setRootTag(root)
        callback2 = ClickCallback(this, 2)
        callback1 = ClickCallback(this, 1)
        callback3 = ClickCallback(this, 3)
        // Sets only the 0x80 bit, so the first executeBindings recomputes every value and attaches
        // the three click listeners.
        invalidateAll()
    }

    /**
     * Reached through q for local field 2 (uiState). Only fieldId 0 marks the bit; any other id
     * returns false and changes nothing.
     */
    fun onFieldChangedBit4(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Reached through q for local field 0 (phoneInputEnabled). It marks bit 0x01 only when fieldId
     * is 0.
     */
    fun onFieldChangedBit1(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Reached through q for local field 3 (saveEnabled). It marks bit 0x08 only when fieldId is 0.
     */
    fun onFieldChangedBit8(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * Reached through q for local field 1 (coverPicture). It marks bit 0x02 only when fieldId is
     * 0.
     */
    fun onFieldChangedBit2(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * All three sources forward to one listener, which tells them apart by the view: 1 is
     * cardView, 2 avatarImage, 3 saveButton. The listener is read at click time, so a null
     * listener drops the click.
     */
    override fun onCallbackClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                // The property is read once, so the null check and the call both use the same
                // listener.
                val listener = viewModel
                listener?.onClick(view)
            }
            2 -> {
                val listener = viewModel
                listener?.onClick(view)
            }
            3 -> {
                val listener = viewModel
                listener?.onClick(view)
            }
        }
    }

    override fun executeBindings() {
        // The bits are taken and zeroed in one locked step. A change that arrives during the pass
        // sets fresh bits, which makes hasPendingBindings true again.
        var flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        // From here on, the local viewModel hides the click-listener property of the same name.
        // Every value below comes from dataModel.
        val viewModel = this.dataModel
        val phoneInputEnabled: Boolean
        val uiStateVisibility: Int
        val optionalVisibility: Int
        val picture: BaseMarker?
        val imageVisibility: Int
        val loadingVisibility: Int
        // 0xdf covers every bit except 0x20. A click listener change alone recomputes nothing,
        // since callbacks read the listener slot (viewModel) on each click.
        if ((flags and 0xdfL) != 0L) {
            // 0xc1 is 0x80|0x40|0x01. After invalidateAll (0x80), or when field 0 changes (0x01),
            // enabledField is registered as source 0 and read. A null view model or null value
            // unboxes to false, so the phone input is disabled.
            if ((flags and 0xc1L) != 0L) {
                val enabledField = viewModel?.phoneInputEnabled
                updateRegistration(0, enabledField)
                phoneInputEnabled = ViewDataBinding.safeUnbox(enabledField?.get())
            } else {
                phoneInputEnabled = false
            }
            val imageTypeFlags = flags and 0xc2L
            if (imageTypeFlags != 0L) {
                val imageType = viewModel?.coverPicture
                updateLiveDataRegistration(1, imageType)
                val isRegular = imageType?.value == ProfileImageType.REGULAR
                if (imageTypeFlags != 0L) {
                    flags = flags or (if (isRegular) 512L else 256L)
                }
                // Visible only for ProfileImageType.REGULAR. A null view model, null LiveData or
                // null value gives isRegular false, so profileImage is GONE.
                imageVisibility = if (!isRegular) View.GONE else View.VISIBLE
            } else {
                // None of the VISIBLE defaults in the else branches ever reaches a view. Each view
                // write below is gated by the same mask that skipped the computation, and the bits
                // ORed in meanwhile (256 and up) do not touch those masks.
                imageVisibility = View.VISIBLE
            }
            val uiStateFlags = flags and 0xc4L
            if (uiStateFlags != 0L) {
                val uiState = viewModel?.uiState
                updateLiveDataRegistration(2, uiState)
                // A null state is not CancelAction, so avatarFrame is hidden.
                val isCancel = uiState?.value is CancelAction
                if (uiStateFlags != 0L) {
                    flags = flags or (if (isCancel) 8192L else 4096L)
                }
                // avatarFrame is shown only while the uiState value is a CancelAction.
                uiStateVisibility = if (!isCancel) View.GONE else View.VISIBLE
            } else {
                uiStateVisibility = View.VISIBLE
            }
            val optionalFlags = flags and 0xc8L
            if (optionalFlags != 0L) {
                val showOptional = viewModel?.saveEnabled
                updateLiveDataRegistration(3, showOptional)
                // A null view model, LiveData or value unboxes to false, so scrollRoot is GONE.
                // Only a true saveEnabled makes it visible.
                val isShown = ViewDataBinding.safeUnbox(showOptional?.value)
                if (optionalFlags != 0L) {
                    flags = flags or (if (isShown) 32768L else 16384L)
                }
                optionalVisibility = if (!isShown) View.GONE else View.VISIBLE
            } else {
                optionalVisibility = View.VISIBLE
            }
            val pictureFlags = flags and 0xd0L
            if (pictureFlags != 0L) {
                val profilePicture = viewModel?.profilePicture
                updateLiveDataRegistration(4, profilePicture)
                // Kept outside the branch because the image load below needs the value itself, not
                // just a flag.
                picture = profilePicture?.value
                // A null picture is not ProfileImageUrlState, so the progress indicator is hidden.
                val isLoading = picture is ProfileImageUrlState
                if (pictureFlags != 0L) {
                    flags = flags or (if (isLoading) 2048L else 1024L)
                }
                // Example: a ProfileImageUrlState value shows progressIndicator. A BitmapHolder or
                // a null value hides it.
                loadingVisibility = if (isLoading) View.VISIBLE else View.GONE
            } else {
                picture = null
                loadingVisibility = View.VISIBLE
            }
        } else {
            picture = null
            imageVisibility = View.VISIBLE
            phoneInputEnabled = false
            loadingVisibility = View.VISIBLE
            uiStateVisibility = View.VISIBLE
            optionalVisibility = View.VISIBLE
        }
        // 0xd0 matches a profilePicture change (0x10) or a full invalidate (0x80). The same mask
        // that set loadingVisibility and picture also guards their use here.
        if ((flags and 0xd0L) != 0L) {
            progressIndicator.visibility = loadingVisibility
            val profileImage = this.profileImage
            // Only a BitmapHolder starts a load. For any other picture, including null,
            // profileImage keeps whatever it showed before.
            if (picture is BitmapHolder) {
                val bitmap = picture.mImage
                val imageLoader = SingletonImageLoader.get(profileImage.context)
                val builder = ImageRequest.Builder(profileImage.context)
                builder.data(bitmap)
                builder.target(profileImage)
                builder.placeholder(2131231895)
                val request = builder.build()
                // Coil runs the request asynchronously. The placeholder resource appears in
                // profileImage until the bitmap is delivered to it.
                imageLoader.enqueue(request)
            }
        }
        if ((flags and 0xc2L) != 0L) {
            profileImage.visibility = imageVisibility
        }
        if ((flags and 0xc1L) != 0L) {
            val phoneInputView = this.phoneInputView
            // Applied on an invalidate or on a source 0 change, using the value computed under the
            // same 0xc1 mask.
            phoneInputView.setInputEnabled(phoneInputEnabled)
        }
        // Only a full invalidate attaches listeners. setClickListener's 0x20 bit does not match
        // here, because the callbacks look up the listener on every click.
        if ((flags and 0x80L) != 0L) {
            avatarImage.setOnClickListener(callback2)
            saveButton.setOnClickListener(callback3)
            cardView.setOnClickListener(callback1)
        }
        if ((flags and 0xc4L) != 0L) {
            avatarFrame.visibility = uiStateVisibility
        }
        if ((flags and 0xc8L) != 0L) {
            scrollRoot.visibility = optionalVisibility
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20 from setClickListener, even though
            // executeBindings writes nothing for that bit alone.
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, drops the other bits. That is harmless because 0x80 is in every
            // mask executeBindings tests, so a full pass covers them.
            dirtyFlags = 128L
        }
        requestRebind()
    }

    /**
     * Maps each registration index used in executeBindings to its bit: 0→0x01, 1→0x02, 2→0x04,
     * 3→0x08, 4→0x10. Any other localFieldId, or any fieldId other than 0, returns false.
     */
    override fun q(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        when (localFieldId) {
            0 -> return onFieldChangedBit1(fieldId)
            1 -> return onFieldChangedBit2(fieldId)
            2 -> return onFieldChangedBit4(fieldId)
            3 -> return onFieldChangedBit8(fieldId)
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun setClickListener(clickListener: View.OnClickListener?) {
        // A null clears the listener, so clicks are dropped. A non-null listener that is not an
        // EditProfileRootClickListener makes this cast throw ClassCastException.
        this.viewModel = clickListener as EditProfileRootClickListener?
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        // Bit 0x20 is set before the property notification and the rebind request.
        notifyPropertyChanged(11)
        requestRebind()
    }

    companion object {
        // View ids mapped to their index in the bindings array
        @JvmField
        val VIEWS_WITH_IDS: SparseIntArray = SparseIntArray()

        /**
         * Gives 27 layout ids the slots 9..35 with no index repeated, so the slots the primary
         * constructor reads above 8 are filled from here.
         */
        init {
            VIEWS_WITH_IDS.put(2131364668, 9)
            VIEWS_WITH_IDS.put(2131362627, 10)
            VIEWS_WITH_IDS.put(2131363137, 11)
            VIEWS_WITH_IDS.put(2131363167, 12)
            VIEWS_WITH_IDS.put(2131363214, 13)
            VIEWS_WITH_IDS.put(2131363750, 14)
            VIEWS_WITH_IDS.put(2131363480, 15)
            VIEWS_WITH_IDS.put(2131362814, 16)
            VIEWS_WITH_IDS.put(2131362830, 17)
            VIEWS_WITH_IDS.put(2131365316, 18)
            VIEWS_WITH_IDS.put(2131362179, 19)
            VIEWS_WITH_IDS.put(2131362178, 20)
            VIEWS_WITH_IDS.put(2131362186, 21)
            VIEWS_WITH_IDS.put(2131363057, 22)
            VIEWS_WITH_IDS.put(2131365344, 23)
            VIEWS_WITH_IDS.put(2131364403, 24)
            VIEWS_WITH_IDS.put(2131363573, 25)
            VIEWS_WITH_IDS.put(2131365345, 26)
            VIEWS_WITH_IDS.put(2131362878, 27)
            VIEWS_WITH_IDS.put(2131362185, 28)
            VIEWS_WITH_IDS.put(2131362183, 29)
            VIEWS_WITH_IDS.put(2131362182, 30)
            VIEWS_WITH_IDS.put(2131362184, 31)
            VIEWS_WITH_IDS.put(2131364018, 32)
            VIEWS_WITH_IDS.put(2131364221, 33)
            VIEWS_WITH_IDS.put(io.garbebex.profile.R.id.edit_profile_last_name_input, 34)
            VIEWS_WITH_IDS.put(io.garbebex.profile.R.id.edit_profile_website_input, 35)
        }
    }
}
