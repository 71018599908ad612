/*
 * Keeps the feature-config detail screen's views in step with a view model's LiveData fields and
 * routes clicks back to that model or to a click handler. Each observed field has a slot number.
 * When its LiveData changes, q() maps the slot to a bit in mDirtyFlags. The next f() takes and
 * clears those bits under the lock, reads only the matching fields and writes only the views they
 * feed. Four ClickCallback objects carry ids that pick a branch in onCallbackClick, which either
 * flips a boolean LiveData or forwards to handler.
 */
package app.featureconfig.ui

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import binding3.BindingAdapters
import callback.ClickCallback
import callback.ClickCallbackListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import compoundbutton.CheckedChangeAdapter
import drawable.DrawableUtils
import inverse.CheckedAttrListener
import io.garbebex.devtools.R
import io.garbebex.devtools.domain.entity.FeatureConfigInput
import io.garbebex.devtools.ui.features.details.FeatureDetailsClickListener
import io.garbebex.featureconfig.domain.RemoteConfigOwner
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.common.ui.views.background.GarbebexRelativeLayout
import app.listener.ObservableSource as IndexedListener
import switches.SwitchBindingAdapters

/**
 * Hands the superclass its typed views by casting fixed slots of the bindings array, so each slot
 * must hold the view type expected at that parameter; slot 29 is the divider registered in
 * sViewsWithIds.
 */
class FeatureConfigDetailBinding private constructor(
    root: View,
    bindings: Array<Any?>
  ) : DetailBinding(
    null,
    root,
    bindings[16] as MaterialButton,
    bindings[14] as TextInputEditText,
    bindings[1] as AppCompatImageView,
    bindings[3] as AppCompatImageView,
    bindings[9] as SwitchMaterial,
    bindings[12] as SwitchMaterial,
    bindings[6] as AppCompatTextView,
    bindings[15] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[5] as AppCompatTextView,
    bindings[4] as AppCompatTextView,
    bindings[29] as View
  ), ClickCallbackListener {
    /**
     * Created with this binding and the number 28; f() attaches it to titleInput as the text
     * watcher target when bit 0x200 is set.
     */
    val titleInputAttrChanged = IndexedListener(this, 28)
    /**
     * Wrapped in a CheckedChangeAdapter and set on notifyToggle during the 0x200 pass of f().
     */
    val notifyToggleAttrChanged = CheckedAttrListener(this)
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 to 0x40 mark the seven observed
     * LiveData slots 0 to 6, 0x80 the handler and 0x200 a full rebind; -1 marks every bit, but n()
     * in init replaces it with 0x200.
     */
    var mDirtyFlags: Long = -1L
    /**
     * These four containers are kept as fields because f() sets their visibility or click
     * listeners; they come from slots 10, 11, 13 and 8.
     */
    val mboundView01: LinearLayout
    val mboundView11: GarbebexRelativeLayout
    val mboundView101: TextInputLayout
    val mboundView71: GarbebexRelativeLayout
    /**
     * The number given to each ClickCallback is the sourceId that onCallbackClick receives when
     * its view is clicked.
     */
    val mCallback32: ClickCallback
    val mCallback33: ClickCallback
    val mCallback34: ClickCallback
    val mCallback31: ClickCallback

    /**
     * Builds the bindings array from the inflated root using sViewsWithIds, with 30 slots as the
     * casts up to index 29 require.
     */
    constructor(view: View) : this(view, ViewDataBinding.p(view, 30, null, sViewsWithIds))

    init {
        submitButton.tag = null
        titleInput.tag = null
        clearButton.tag = null
        closeButton.tag = null
        (bindings[0] as RelativeLayout).tag = null
        mboundView01 = bindings[10] as LinearLayout
        mboundView01.tag = null
        mboundView11 = bindings[11] as GarbebexRelativeLayout
        mboundView11.tag = null
        mboundView101 = bindings[13] as TextInputLayout
        mboundView101.tag = null
        mboundView71 = bindings[8] as GarbebexRelativeLayout
        mboundView71.tag = null
        publicToggle.tag = null
        notifyToggle.tag = null
        labelSix.tag = null
        labelOne.tag = null
        labelTwo.tag = null
        labelThree.tag = null
        labelFive.tag = null
        labelFour.tag = null
        setRootTag(root)
        mCallback32 = ClickCallback(this, 2)
        mCallback33 = ClickCallback(this, 3)
        mCallback34 = ClickCallback(this, 4)
        mCallback31 = ClickCallback(this, 1)
        // Runs last so the callbacks and container fields are assigned before any rebind; it sets
        // mDirtyFlags to 0x200, a bit every update block in f() also checks.
        n()
    }

    /**
     * This and the five handlers below react only to fieldId 0 and return true after setting one
     * dirty bit; q() routes slot 0, which f() registers as hasOverride, here, so this sets 0x1.
     */
    fun onLabelChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    /**
     * Reached for slot 4, configInput; bit 0x10 reruns the block that picks which input container
     * is visible.
     */
    fun onValueChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Reached for slot 3, booleanValue; bit 0x8 reruns only the notifyToggle checked state.
     */
    fun onToggleChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    /**
     * Reached for slot 5, textValue; bit 0x20 rewrites the title input text.
     */
    fun onIconChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Reached for slot 1, inputType; bit 0x2 reapplies the title input's input type.
     */
    fun onNameChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    /**
     * Reached for slot 2, featureLabel; bit 0x4 rewrites labelOne.
     */
    fun onCaptionChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    /**
     * sourceId comes from the ClickCallback that fired: 1 is clearButton, 4 submitButton, 3
     * mboundView01 and 2 mboundView71, as wired in f().
     */
    override fun onCallbackClick(sourceId: Int, callbackArg: View) {
        when (sourceId) {
            1 -> {
                // The button cases pass the button itself, not callbackArg, so the handler can
                // tell them apart by view; a null handler makes the click do nothing.
                handler?.onClick(clearButton)
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val hasOverride = viewModel.hasOverride
                    if (hasOverride != null) {
                        // Flips hasOverride; the change comes back through q() slot 0, so the
                        // override container and publicToggle update on the next f(), not here.
                        hasOverride.value = !(hasOverride.value as Boolean)
                    }
                }
            }
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val booleanValue = viewModel.booleanValue
                    val current = booleanValue.value
                    // A null value counts as false, so the first tap sets booleanValue to true.
                    booleanValue.value = !(current ?: false)
                }
            }
            4 -> {
                handler?.onClick(submitButton)
            }
        }
    }

    /**
     * Applies pending changes to the views. Example: if only booleanValue changed, dirtyFlags is
     * 0x8; 0x8 & 0x37f is nonzero, the 0x308 block reads the value, every other block's mask
     * misses 0x8, and only notifyToggle's checked state is written.
     */
    override fun f() {
        var dirtyFlags = 0L
        // Taking and zeroing the bits in one locked step means a change that arrives while views
        // are being written sets its bit again and is picked up by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var hasOverrideValue = false
        var configValueText: String? = null
        var indicatorDrawable: Drawable? = null
        var defaultValueText: String? = null
        var overrideVisibility = 0
        var labelText: String? = null
        var inputTypeValue: Int? = null
        var featureKey: String? = null
        var featureDescription: String? = null
        var ownerText: String? = null
        var textValueText: String? = null
        var booleanValueChecked = false
        var textInputVisibility = 0
        var switchVisibility = 0
        // 0x37f covers the seven LiveData bits plus 0x100 and 0x200; 0x80 alone skips all reads,
        // since handler is read only when a click arrives.
        if ((dirtyFlags and 0x37fL) != 0L) {
            if ((dirtyFlags and 0x301L) != 0L) {
                val hasOverride = viewModel?.hasOverride
                // Each block re-registers its LiveData under the slot number that q() later
                // reports, so the view model's current field is the one observed; a null viewModel
                // gives null values, which safeUnbox turns into false.
                updateLiveDataRegistration(0, hasOverride)
                hasOverrideValue = ViewDataBinding.safeUnbox(hasOverride?.value)
                if ((dirtyFlags and 0x301L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasOverrideValue) 0x20000L else 0x10000L
                }
                // Example: hasOverride true shows mboundView01 and checks publicToggle; false or
                // null hides it with GONE so it takes no space.
                overrideVisibility = if (hasOverrideValue) View.VISIBLE else View.GONE
            }
            if ((dirtyFlags and 0x302L) != 0L) {
                val inputType = viewModel?.inputType
                updateLiveDataRegistration(1, inputType)
                inputTypeValue = inputType?.value
            }
            if ((dirtyFlags and 0x304L) != 0L) {
                val featureLabel = viewModel?.featureLabel
                updateLiveDataRegistration(2, featureLabel)
                labelText = featureLabel?.value
            }
            if ((dirtyFlags and 0x308L) != 0L) {
                val booleanValue = viewModel?.booleanValue
                updateLiveDataRegistration(3, booleanValue)
                booleanValueChecked = ViewDataBinding.safeUnbox(booleanValue?.value)
            }
            if ((dirtyFlags and 0x310L) != 0L) {
                val configInput = viewModel?.configInput
                updateLiveDataRegistration(4, configInput)
                val input = configInput?.value
                // Only these two inputs show a container; any other or null value hides both the
                // switch container and the text input layout.
                val isText = input == FeatureConfigInput.INPUT_TEXT
                val isSwitch = input == FeatureConfigInput.INPUT_BOOLEAN
                if ((dirtyFlags and 0x310L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isText) 0x2000L else 0x1000L
                }
                if ((dirtyFlags and 0x310L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isSwitch) 0x800L else 0x400L
                }
                textInputVisibility = if (isText) View.VISIBLE else View.GONE
                switchVisibility = if (isSwitch) View.VISIBLE else View.GONE
            }
            if ((dirtyFlags and 0x320L) != 0L) {
                val textValue = viewModel?.textValue
                updateLiveDataRegistration(5, textValue)
                textValueText = textValue?.value
            }
            if ((dirtyFlags and 0x340L) != 0L) {
                val feature = viewModel?.feature
                updateLiveDataRegistration(6, feature)
                val remoteFeature = feature?.value
                var primaryFeature: GarbebexFeature? = null
                var hasConfigValue = false
                // With no feature value, the description, key, default, owner and value text stay
                // null; a feature whose remoteValue is null shows "-/-" in labelFive.
                if (remoteFeature != null) {
                    featureDescription = remoteFeature.description
                    primaryFeature = remoteFeature.feature
                    val configValue = remoteFeature.remoteValue
                    hasConfigValue = configValue != null
                    configValueText = configValue?.toString() ?: "-/-"
                }
                if ((dirtyFlags and 0x340L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasConfigValue) 0x8000L else 0x4000L
                }
                var defaultValue: Any? = null
                var owner: RemoteConfigOwner? = null
                if (primaryFeature != null) {
                    defaultValue = primaryFeature.default
                    // The owner is a fixed constant whenever a feature is present, so labelThree
                    // shows no other owner here.
                    owner = RemoteConfigOwner.FIREBASE
                    featureKey = primaryFeature.key
                }
                // Icon shows whether the feature has a configured value.
                indicatorDrawable = DrawableUtils.getDrawable(
                    closeButton.context,
                    if (hasConfigValue) 2131232496 else 2131232497
                )
                // toString works for a default of any type; a null default passes null to
                // labelSix.
                defaultValueText = defaultValue?.toString()
                ownerText = owner?.toString()
            }
        }
        // Runs only when bit 0x200 is set by n(), so listeners are installed on full rebinds
        // rather than on every value change.
        if ((dirtyFlags and 0x200L) != 0L) {
            submitButton.setOnClickListener(mCallback34)
            BindingAdapters.setTextWatcher(titleInput, titleInputAttrChanged)
            clearButton.setOnClickListener(mCallback31)
            mboundView01.setOnClickListener(mCallback33)
            mboundView71.setOnClickListener(mCallback32)
            val notifyToggle: CompoundButton = this.notifyToggle
            val attrChanged = this.notifyToggleAttrChanged
            if (attrChanged == null) {
                notifyToggle.setOnCheckedChangeListener(null)
            } else {
                notifyToggle.setOnCheckedChangeListener(CheckedChangeAdapter(attrChanged))
            }
        }
        // titleInput's text is rewritten only for textValue (0x20) or a rebind bit, so an
        // inputType change (0x2) does not reset it.
        if ((dirtyFlags and 0x320L) != 0L) {
            BindingAdapters.setText(titleInput, textValueText)
        }
        if ((dirtyFlags and 0x302L) != 0L) {
            // A null inputType keeps whatever input type the field already has.
            if (inputTypeValue != null) {
                titleInput.inputType = inputTypeValue
            }
        }
        // The indicator and all five feature labels share one block because they all come from the
        // same feature value.
        if ((dirtyFlags and 0x340L) != 0L) {
            closeButton.setImageDrawable(indicatorDrawable)
            BindingAdapters.setText(labelSix, defaultValueText)
            BindingAdapters.setText(labelTwo, featureKey)
            BindingAdapters.setText(labelThree, ownerText)
            BindingAdapters.setText(labelFive, configValueText)
            BindingAdapters.setText(labelFour, featureDescription)
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            mboundView01.visibility = overrideVisibility
            SwitchBindingAdapters.setChecked(publicToggle, hasOverrideValue)
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            mboundView11.visibility = switchVisibility
            mboundView101.visibility = textInputVisibility
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            SwitchBindingAdapters.setChecked(notifyToggle, booleanValueChecked)
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            BindingAdapters.setText(labelOne, labelText)
        }
    }

    /**
     * Reports whether any change bit is still waiting for f().
     */
    override fun l(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Requests a full refresh by replacing all pending bits with 0x200, which every update block
     * in f() includes.
     */
    override fun n() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        s()
    }

    /**
     * Maps an observed LiveData slot, the number passed to updateLiveDataRegistration in f(), to
     * its dirty bit; slot 6, feature, is handled inline with bit 0x40, and unknown slots return
     * false.
     */
    override fun q(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                return onLabelChanged(fieldId)
            }
            1 -> {
                return onNameChanged(fieldId)
            }
            2 -> {
                return onCaptionChanged(fieldId)
            }
            3 -> {
                return onToggleChanged(fieldId)
            }
            4 -> {
                return onValueChanged(fieldId)
            }
            5 -> {
                return onIconChanged(fieldId)
            }
            6 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                        changed = true
                    }
                }
                return changed
            }
        }
        return false
    }

    /**
     * Precondition: listener must be null or a FeatureDetailsClickListener, or the cast throws.
     * Bit 0x80 is recorded though f() has no block for it, since clicks read handler directly.
     */
    override fun setClickListener(listener: View.OnClickListener?) {
        handler = listener as FeatureDetailsClickListener?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        d(11)
        s()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These views get slots 17 to 29 in the bindings array but no bound values; only slot
            // 29 is used, passed to the superclass.
            sViewsWithIds.put(R.id.divider_feature_details, 17)
            sViewsWithIds.put(R.id.divider_result_details, 18)
            sViewsWithIds.put(R.id.label_six_feature_details, 19)
            sViewsWithIds.put(R.id.label_feature_input, 20)
            sViewsWithIds.put(R.id.label_feature_result, 21)
            sViewsWithIds.put(R.id.guideline_input_details, 22)
            sViewsWithIds.put(R.id.footer_feature_details, 23)
            sViewsWithIds.put(R.id.header_feature_details, 24)
            sViewsWithIds.put(R.id.label_feature_details, 25)
            sViewsWithIds.put(R.id.header_input_details, 26)
            sViewsWithIds.put(R.id.header_result_details, 27)
            sViewsWithIds.put(R.id.header_notify_details, 28)
            sViewsWithIds.put(R.id.divider_details, 29)
        }
    }
}
