/*
 * Extends the confirmation dialog with a timer. Once the delay from the navigation arguments
 * passes, the listener is told of a dismissal for the tag and the dialog closes. A button press or
 * onDestroy cancels the timer.
 */
package io.garbebex.valtara.ui.dialogs

import io.garbebex.valtara.R
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.dialogs.AutoActionConfirmationDialogArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AutoActionConfirmationDialog : ConfirmationDialog() {

    private val scope = CoroutineScope(Dispatchers.Main)
    private val args: AutoActionConfirmationDialogArgs by navArgs()
    private var job: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches can't close it, so only the timer or a button ends it.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // After the delay the dialog reports a dismissal and closes itself.
        job = scope.launch {
            delay(args.delay)
            listener?.onDialogDismissed(args.tag)
            // Dismissal waits until the fragment is resumed, so a timeout that happens in the
            // background closes the dialog only on return.
            lifecycleScope.launchWhenResumed {
                dismiss()
            }
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDestroy() {
        job?.cancel()
        super.onDestroy()
    }

    override fun onClick(view: View) {
        dismissAllowingStateLoss()
        // Cancelling here stops the timer from also reporting a dismissal after this press.
        job?.cancel()
        when (view.id) {
            R.id.positiveLabel -> listener?.onDialogResult(args.tag, args.extra)
            R.id.negativeLabel -> listener?.onDialogDismissed(args.tag)
        }
    }
}
