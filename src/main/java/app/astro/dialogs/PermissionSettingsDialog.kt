package app.astro.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.garbebex.app.R

/**
 * Tells that a permission was denied and offers the app's system settings page, where it can be
 * granted. onDismiss runs when the dialog is cancelled instead.
 */
class PermissionSettingsDialog : DialogFragment() {

    var message: String = ""
    var title: String? = null
    var onDismiss: (() -> Any?)? = null

    fun showPermissionDialog(manager: FragmentManager, message: String, title: String?, onDismiss: (() -> Any?)?) {
        this.message = message
        this.title = title
        this.onDismiss = onDismiss
        show(manager, "PermissionSettingsDialog")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.permission_settings_open) { _, _ ->
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onDismiss?.invoke() }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismiss?.invoke()
    }
}
