/*
 * Base fragment for bottom sheet dialogs that builds a FullscreenDialog and tunes it across the
 * fragment lifecycle. On attach it resets the LoginFlow-typed helper. When the dialog is shown,
 * the show listener stores the sheet behavior and applies the draggable setting. On start it
 * copies the host window's secure flag and applies the dim options.
 */
package app.valtara.membersheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import app.bottomsheet.BaseBottomSheetFragment
import app.holders.WindowFlags
import app.login.LoginFlow
import app.ui.binding2.BindingInitializer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Base class for bottom sheet dialogs.
 */
abstract class BottomSheetDialogBase(
    viewId: Int,
    val draggable: Boolean = true,
    val cancelable: Boolean = true,
    private val dimBehind: Boolean = true,
    private val dimAmount: Float? = null,
) : BaseBottomSheetFragment(viewId) {

    /**
     * Null until the dialog has been shown, since only the show listener assigns it.
     */
    var behavior: BottomSheetBehavior<*>? = null

    private val analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        BindingInitializer<LoginFlow>(
            this
        ).build()
    }

    private val secureWindowHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        BindingInitializer<WindowFlags>(this).build()
    }

    open fun dismissDialog() {
        dialog?.dismiss()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The first attach builds the lazy helper, and each later attach resets that same
        // instance.
        analytics.reset()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = FullscreenDialog(this, requireContext(), theme)
        dialog.setOnShowListener(sheetShowListener)
        return dialog
    }


    private val sheetShowListener = DialogInterface.OnShowListener { dialog ->
        val d = dialog as BottomSheetDialog
        behavior = d.behavior
        // A non-draggable sheet also can't be cancelled by an outside touch or the back press.
        if (draggable) {
            behavior?.isDraggable = true
            d.setCanceledOnTouchOutside(true)
            d.setCancelable(true)
        } else {
            behavior?.isDraggable = false
            d.setCanceledOnTouchOutside(false)
            d.setCancelable(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Infix and binds tighter than !=, so this tests the masked bits; a missing activity or
        // window counts as not secure.
        val isFlagged =
            (activity?.window?.attributes?.flags ?: 0) and WindowManager.LayoutParams.FLAG_SECURE != 0
        if (isFlagged) {
            dialog?.let { secureWindowHelper.setSecureFlag(it) }
        }

        dimAmount?.let { amount ->
            dialog?.window?.setDimAmount(amount)
        }

        if (!dimBehind) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }


}
