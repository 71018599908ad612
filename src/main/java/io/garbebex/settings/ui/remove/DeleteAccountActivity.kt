/*
 * Hosts the account deletion screen, giving the binding the view model as its handler and a
 * debounced click handler. Events on the view model's logoutEvent drive the flow. Pending opens a
 * confirmation dialog whose buttons run DeleteDialogAction. Done starts authorization with
 * DeleteAccountStateHandler as the callback. ErrorMessage shows a toast. DeleteAccountStateHandler
 * reaches the view model through eventSource.
 */
package io.garbebex.settings.ui.remove

import app.settings.delete.AccountState
import app.settings.delete.Done
import app.settings.delete.ErrorMessage
import app.settings.delete.Pending
import io.garbebex.settings.R
import app.base3.BaseDataBindingActivity
import app.base3.StatusBarUtils
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import app.ui.binding.ActivityDeleteAccountBinding
import app.debounce.DebouncedClickListener
import app.ui.dispatch.ClickActionListener
import insets.setEdgePadding
import io.auth.domain.entity.authorization.AuthorizationTarget
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper
import account.AccountRepository as Repository

class DeleteAccountActivity : BaseDataBindingActivity<ActivityDeleteAccountBinding>(R.layout.activity_delete_account) {

    internal val viewModel: DeleteAccountViewModel by viewModel()

    private val navigatorLazy: ToastHelper by inject()

    private val repositoryLazy: Repository by inject()

    private val clickListener = DebouncedClickListener(DeleteAccountClickHandler(this), 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColors(this, color = 0)
        with(binding) {
            // With a lifecycle owner set, LiveData used in the layout's bindings updates the views
            // as it changes.
            lifecycleOwner = this@DeleteAccountActivity
            handler = viewModel
            clickListener = this@DeleteAccountActivity.clickListener
            toggle.setOnCheckedChangeListener(ToggleCheckListener(this@DeleteAccountActivity))
        }

        // handleAction gets each AccountState posted while the activity is active.
        viewModel.logoutEvent.observe(this, ::handleAction)
        with(binding) {
            root.setEdgePadding(4, true)
            label.setText(R.string.txt_delete_account)
        }
    }

    /**
     * AccountState values other than these three cause no action here.
     */
    private fun handleAction(action: AccountState) {
        when (action) {
            is Done -> loginFlow.authorize(
                "SETTINGS",
                AuthorizationTarget.VERIFICATION,
                DeleteAccountStateHandler(this)
            )

            is ErrorMessage -> navigatorLazy.showToast(this, action.message)

            is Pending -> showConfirmDialog(
                title = getString(R.string.txt_are_you_sure),
                message = getString(R.string.txt_are_you_sure_subtitle),
                cancelAction = DeleteDialogAction(this, 0),
                confirmAction = DeleteDialogAction(this, 1)
            )
        }
    }

    /**
     * Builds a full-width dialog centred on screen and gives each button a ClickActionListener
     * that holds the dialog and the matching action. Because the dialog is cancelable, a back
     * press closes it without running either action.
     */
    private fun showConfirmDialog(
        title: String,
        message: String,
        cancelAction: () -> Unit,
        confirmAction: () -> Unit
    ) {
        // The parent is null because the dialog supplies the window; width and gravity are set on
        // that window below.
        val dialogView = layoutInflater.inflate(R.layout.layout_confirm_dialog, null)
        val dialog = Dialog(this, R.style.AppTheme_FullScreenDialog)
        dialog.setContentView(dialogView)
        dialog.setCancelable(true)
        dialog.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
        }
        dialog.show()
        // Each !! throws NullPointerException if layout_confirm_dialog lacks that id.
        dialogView.findViewById<TextView>(R.id.title)!!.text = title
        dialogView.findViewById<TextView>(R.id.message)!!.text = message
        val confirmBtn = dialogView.findViewById<TextView>(R.id.confirmBtn)!!
        confirmBtn.setOnClickListener(ClickActionListener(dialog, confirmAction))
        val cancelBtn = dialogView.findViewById<TextView>(R.id.cancelBtn)!!
        cancelBtn.setOnClickListener(ClickActionListener(dialog, cancelAction))
    }

    /**
     * DeleteAccountStateHandler reads the view model's flags, repositories and state through this
     * property.
     */
    override val eventSource: DeleteAccountViewModel
        get() = viewModel
}
