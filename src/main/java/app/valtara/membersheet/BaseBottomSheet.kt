package app.valtara.membersheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the bottom sheets whose content is the data-binding layout layoutId. The binding exists
 * from onCreateView on, with the view's lifecycle owner set. A compelled sheet opens fully
 * expanded and skips the collapsed state; keyboardAvoid resizes the sheet above the soft keyboard.
 */
abstract class BaseBottomSheet<B : ViewDataBinding>(
    private val layoutId: Int,
    private val compelled: Boolean = true,
    private val keyboardAvoid: Boolean = false,
) : BottomSheetDialogFragment() {

    lateinit var binding: B

    /** The binding, under the name the sheets read it by once the view exists. */
    fun requireBinding(): B = binding

    /** The binding while the view exists; null before onCreateView has set it. */
    val bindingOrNull: B? get() = if (this::binding.isInitialized) binding else null

    /**
     * The form that passes the mask of the arguments left at their defaults: a compelled value
     * whose bit (2) is set in the mask is not taken, and the default stays.
     */
    constructor(layoutId: Int, compelled: Boolean, defaultsMask: Int) : this(
        layoutId,
        if (defaultsMask and 2 != 0) true else compelled,
    )

    /** Closes the sheet; a sheet that reports its close to a listener overrides this. */
    open fun dismissWithListener() {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (compelled && dialog is BottomSheetDialog) {
            dialog.setOnShowListener {
                dialog.behavior.skipCollapsed = true
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        if (keyboardAvoid) {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return dialog
    }
}
