package app.dialogs

import android.os.Parcelable

/**
 * A fragment that hears how a confirmation dialog it opened was closed: onDialogResult for the
 * positive choice, with the dialog's tag and extra; onDialogDismissed for the negative one.
 */
interface DialogResultListener {
    fun onDialogResult(tag: String, value: Parcelable?)

    fun onDialogDismissed(tag: String) {}
}
