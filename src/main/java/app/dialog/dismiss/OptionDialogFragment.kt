/*
 * Shows a two-button confirmation dialog that cannot be cancelled. showWithLabels sets its title,
 * button labels and positive action in memory, then shows the fragment. onViewCreated wires both
 * buttons to DismissClickListener and applies each label id that was given; a null id keeps the
 * layout's own text. The positive button dismisses and then runs the listener, while the negative
 * button only dismisses.
 */
package app.dialog.dismiss

import io.garbebex.app.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding3.AbstractButtonsBinding

class OptionDialogFragment : DialogFragment() {

    private lateinit var binding: AbstractButtonsBinding
    private var titleResId: Int? = null
    private var leftLabelResId: Int? = null
    private var rightLabelResId: Int? = null
    @JvmField
    var listener: (() -> Any?)? = null

    override fun getTheme(): Int = R.style.BlurDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance has lost its labels and listener, so it closes instead of showing
        // defaults.
        if (savedInstanceState != null && listener == null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractButtonsBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, after the dialog and its window exist, so the 0.7 dim applies to
        // the window being shown.
        dialog?.window?.setDimAmount(0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps are ignored, so the dialog closes only through its buttons
        // or the restore check in onCreate.
        isCancelable = false

        binding.positiveButton!!.setOnClickListener(DismissClickListener(this, 0))
        binding.negativeButton!!.setOnClickListener(DismissClickListener(this, 1))

        leftLabelResId?.let { id -> binding.positiveButton!!.setText(id) }
        rightLabelResId?.let { id -> binding.negativeButton!!.setText(id) }
        titleResId?.let { id -> binding.messageText!!.setText(id) }
    }

    class DismissClickListener(
        private val fragment: OptionDialogFragment,
        private val action: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Both buttons dismiss first. Only action 0 (the positive button) runs the stored
            // listener.
            fragment.dismiss()
            // dismiss does not clear the field, so the listener is still present here.
            val l = fragment.listener
            when (action) {
                0 -> l?.invoke()
                1 -> {}
            }
        }
    }

    /**
     * Use this instead of a plain show. The fields it sets are not saved in the Bundle, so only
     * this path gives the dialog its labels and action. The fragment tag is the class's simple
     * name.
     */
    fun showWithLabels(
        fragment: FragmentManager,
        header: Int,
        positiveLabel: Int?,
        negativeLabel: Int?,
        onPositiveClickHandler: () -> Any?
    ) {
        titleResId = header
        listener = onPositiveClickHandler
        leftLabelResId = positiveLabel
        rightLabelResId = negativeLabel

        show(fragment, OptionDialogFragment::class.simpleName)
    }
}
