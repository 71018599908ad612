package callback

import androidx.fragment.app.DialogFragment

/**
 * A dialog that is handed its callback after it is created; callback must be set before the dialog
 * is closed through ClickDispatcher (action 3), or reading it throws.
 */
open class CallbackDialog : DialogFragment() {
    lateinit var callback: () -> Unit
}
