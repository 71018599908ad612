/*
 * Bottom sheet that asks the user to allow notifications and shows a message taken from its
 * arguments. It builds a plain dialog with a custom style and a transparent, title-less window. It
 * then hands the layout binding a click listener wrapping this dialog, and that listener calls the
 * permission requester obtained from Koin.
 */
package app.notification2

import io.garbebex.app.R

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding5.ConfirmDialogBinding
import app.valtara.membersheet.BaseBottomSheet
import app.permission.PermissionRequester
import io.common.resources.TextProvider
import io.common.resources.resolveText
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class NotificationPromptDialog : BaseBottomSheet<ConfirmDialogBinding>(R.layout.fragment_notification_prompt) {
    /**
     * Registered in a property initializer so registration happens at construction, before the
     * fragment starts, as the Activity Result API requires; any result, granted or denied,
     * dismisses the sheet.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { dismissAllowingStateLoss() }
    /**
     * Koin resolves the requester with this dialog passed as its parameter.
     */
    internal val viewModel: PermissionRequester = get { parametersOf(this) }

    override fun onCreateDialog(savedInstanceState: Bundle?) = Dialog(requireContext(), R.style.BottomSheetDialog)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // requestFeature only takes effect before the window gets content, so it runs
                // before the view is created.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = NotificationPromptClickListener(this)
        binding.messageView.text =
            (arguments?.getParcelable<TextProvider>("args_key_message") ?: TextProvider.Text("")).resolveText(requireContext())
    }
}
