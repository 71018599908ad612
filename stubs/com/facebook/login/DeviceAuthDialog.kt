// A stand-in for the Facebook login SDK's DeviceAuthDialog (not served), with only the member the
// app calls: k1, the shrunk name of its cancel action (onCancel), which closes the dialog.
package com.facebook.login

import androidx.fragment.app.DialogFragment

open class DeviceAuthDialog : DialogFragment() {
    /** Cancels the device login and closes the dialog (onCancel). */
    fun k1() {
        dismissAllowingStateLoss()
    }
}
