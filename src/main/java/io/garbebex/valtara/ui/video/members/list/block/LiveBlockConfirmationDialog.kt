/*
 * Bottom sheet asking the user to confirm blocking a member whose name comes from the navigation
 * arguments. The primary button posts a fragment result and then closes the sheet. The secondary
 * button only closes it, so a cancel is known only because no result arrives.
 */
package io.garbebex.valtara.ui.video.members.list.block

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.sheet.ApplicationViewModel
import app.valtara.viewmodel.LiveBlockConfirmationDialogArgs
import app.databinding3.DialogActionsBinding
import insets.setEdgePadding
import io.garbebex.valtara.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.valtara.membersheet.BaseBottomSheet

class LiveBlockConfirmationDialog : BaseBottomSheet<DialogActionsBinding>(R.layout.dialog_actions) {

    private val viewModel by viewModel<ApplicationViewModel>()

    private val navArgs by navArgs<LiveBlockConfirmationDialogArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.secondaryButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.primaryButton.setOnClickListener {
            // The result key is this class's fully qualified name and the bundle is empty, so a
            // listener must register under that exact key and already know which member was
            // targeted.
            setFragmentResult(javaClass.name, Bundle.EMPTY)
            dismissAllowingStateLoss()
        }
        binding.messageView.text = getString(R.string.text_block_user_message, navArgs.member.name)

        binding.rootLayout.setEdgePadding(5, true)
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_App_StyledFullScreenBottomSheetDialog
    }
}
