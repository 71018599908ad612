/*
 * Shows a bottom sheet of photo edit options. It inflates a data-bound layout and wires its clicks
 * to EditOptionClickListener, which reports the choice through onOptionSelected and dismisses the
 * sheet. The remove-photo row stays hidden unless the arguments allow it.
 */
package profile.edit

import app.picker.SheetShowListener
import bottomsheet.BaseBottomSheetFragment
import bottomsheet.BottomSheetHost
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import databinding.ClickTarget
import io.garbebex.profile.R
import io.garbebex.profile.ui.edit.root.EditProfileActionHandler

internal class ProfileEditBottomSheet : BaseBottomSheetFragment() {

    /**
     * The binding is non-null only from onCreateView until onDestroyView, and the !! accesses rely
     * on that window.
     */
    private var binding: ClickTarget? = null
    /**
     * While this is null, option clicks only dismiss the sheet.
     */
    var onOptionSelected: EditProfileActionHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BaseBottomSheetTransparentBackground
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast throws if the dialog from the base class is not a BottomSheetHost.
        dialog.setOnShowListener(SheetShowListener(dialog as BottomSheetHost, 2))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_thumbnail_pick,
            container,
            false
        )
        val localBinding = binding!!
        // Ties the binding to the view lifecycle, so its observers stop once the view is
        // destroyed.
        localBinding.lifecycleOwner = viewLifecycleOwner
        localBinding.setClickListener(EditOptionClickListener(this))
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing the reference before super keeps the destroyed view hierarchy from being held.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null arguments and a missing key both give false, so removal stays hidden.
        val allowPhotoRemoving =
            arguments?.getBoolean("ARG_ALLOW_PHOTO_REMOVING")
                ?: false
        // The divider and the remove row share one visibility, so they appear and disappear
        // together.
        val visibility = if (allowPhotoRemoving) View.VISIBLE else View.GONE
        binding!!.cameraDivider.visibility = visibility
        binding!!.removePhotoContainer.visibility = visibility
    }
}
