/*
 * Shows a bottom sheet with three tappable options, each wired to a GenderClickListener with its
 * own index. selectGender reports a choice through onGenderSelected and then dismisses, and every
 * dismissal runs onDismissCallback before the base class handles it, so after a selection both
 * callbacks fire, selection first.
 */
package app.picker

import androidx.databinding.DataBindingUtil
import Y8.BaseBottomSheetFragment
import Y8.BottomSheetHost
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.CounterBinding
import io.profile.api.domain.entity.UserGender

class GenderPickDialogFragment : BaseBottomSheetFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogBinding: CounterBinding
    var onDismissCallback: (() -> Unit)? = null
    var onGenderSelected: ((UserGender) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, 2132083228)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val handler = SheetShowListener(dialog as BottomSheetHost, 1)
        dialog.setOnShowListener(handler)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = LayoutInflater.from(getContext()).inflate(2131558563, container)
        // bind returns null when the view is not a data binding layout, which the !! turns into a
        // NullPointerException.
        dialogBinding = DataBindingUtil.bind<CounterBinding>(view)!!
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        val cb = onDismissCallback
        if (cb != null) cb()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view gets its own index: countTwo 0, countOne 1, countThree 2.
        dialogBinding.countTwo.setOnClickListener(GenderClickListener(this, 0))
        dialogBinding.countOne.setOnClickListener(GenderClickListener(this, 1))
        dialogBinding.countThree.setOnClickListener(GenderClickListener(this, 2))
    }

    fun selectGender(gender: UserGender) {
        val gs = onGenderSelected
        if (gs != null) gs.invoke(gender)
        dismiss()
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // The class's simple name serves as the fragment tag.
        show(fragmentManager, GenderPickDialogFragment::class.simpleName)
    }
}
