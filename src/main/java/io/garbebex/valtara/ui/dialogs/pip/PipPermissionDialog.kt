package io.garbebex.valtara.ui.dialogs.pip

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding3.CheckBoxBinding
import io.garbebex.valtara.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import pip.PipPermissionViewModel

/**
 * Asked before a room goes to picture-in-picture. The button takes the permission path
 * ([permissionChecker]); closing the dialog any other way takes the picture-in-picture controller
 * path ([pipController]). Each runs at most once. The checkbox stops the question for later rooms.
 */
class PipPermissionDialog : DialogFragment() {

    var permissionChecker: () -> Unit = {}
    var pipController: () -> Unit = {}

    private val viewModel: PipPermissionViewModel by viewModel()
    private var answered = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The same binding the room module's mapper builds for this layout.
        val binding = CheckBoxBinding(inflater.inflate(R.layout.dialog_pip_permission, container, false))
        binding.mViewModel = viewModel
        binding.n()
        binding.actionButton.setOnClickListener {
            answered = true
            permissionChecker()
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!answered) {
            answered = true
            pipController()
        }
    }
}
