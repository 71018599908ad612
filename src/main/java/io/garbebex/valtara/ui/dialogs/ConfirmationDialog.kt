/*
 * A yes/no dialog fragment whose title, description and button texts come from navigation
 * arguments. On attach it picks a result listener from the fragments that AppUtils collects. A
 * click on the positive or negative label dismisses the dialog. It then reports onDialogResult
 * with the tag and extra, or onDialogDismissed with the tag. Subclasses may replace onCreateDialog
 * and onClick, but not onAttach or onStart.
 */
package io.garbebex.valtara.ui.dialogs

import io.garbebex.valtara.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.databinding3.ConfirmDialogBinding2
import app.dialogs.ConfirmationDialogArgs
import app.dialogs.DialogResultListener
import app.support.utils.AppUtils

open class ConfirmationDialog : DialogFragment(), View.OnClickListener {

    lateinit var binding: ConfirmDialogBinding2
    /**
     * Null when no resumed listener was found; every call uses a safe call, so results are then
     * silently dropped.
     */
    var listener: DialogResultListener? = null
    private val args: ConfirmationDialogArgs by navArgs()

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // The first resumed fragment in the hierarchy that listens for results.
        val resumedListeners = ArrayList<DialogResultListener>()
        for (fragment in AppUtils.collectFragments(this, parentFragment)) {
            val candidate = fragment as? DialogResultListener
            if (candidate != null && fragment.isResumed) {
                resumedListeners.add(candidate)
            }
        }
        // Order follows what collectFragments returns, and only resumed fragments count, so a
        // paused listener is skipped.
        listener = resumedListeners.firstOrNull()
    }

    open override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog with a fixed style; the view returned by onCreateView becomes its
        // content.
        return Dialog(requireContext(), 2132083315)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, 2131558544,
            null, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties bound data updates to the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Clicks declared in the layout reach onClick through this reference.
        binding.mListener = this
        // The binding writes subtitle to the first text (the title), positiveLabel to the second
        // (the description), title to the positive button and negativeLabel to the negative one.
        binding.setSubtitle(args.title)
        binding.setPositiveLabel(args.description)
        binding.setTitle(args.positiveText)
        binding.setNegativeLabel(args.negativeText)
    }

    override fun onClick(view: View) {
        // The dialog is dismissed before the listener is called.
        AppUtils.dismissDialog(this)
        // Any other view id only dismisses, without notifying the listener.
        when (view.id) {
            R.id.positiveLabel -> listener?.onDialogResult(args.tag, args.extra)
            R.id.negativeLabel -> listener?.onDialogDismissed(args.tag)
        }
    }

    final override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            // The dim flag is added to the window's existing flags rather than replacing them, and
            // assigning attributes back applies the change.
            params.flags =
                params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attributes = params
        }
    }
}
