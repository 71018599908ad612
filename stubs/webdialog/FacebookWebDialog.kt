// A stand-in for facebook-common's WebDialog (facebook-common is not served) with only the members the app's web
// client uses: the loading spinner, content and close views, the redirect URL that ends the dialog, the
// completion listener (called at most once) and the response parsing (query and fragment parameters).
package webdialog

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.facebook.FacebookException
import com.facebook.internal.Utility

open class FacebookWebDialog(context: Context, val redirectUrl: String) : Dialog(context) {

    fun interface OnCompleteListener {
        fun onComplete(values: Bundle?, error: FacebookException?)
    }

    /** Inline dialogs show no spinner while a page loads. */
    var isInline: Boolean = false

    /** The loading spinner. */
    var dialog: Dialog? = null

    @set:JvmName("setContentFrame")
    var contentView: View? = null

    var progressView: View? = null

    var crossImage: View? = null

    var pageLoaded: Boolean = false

    var listener: OnCompleteListener? = null

    /** Set once the listener has been called. */
    var completed: Boolean = false

    /** The redirect's query and fragment parameters. */
    open fun parseResponseUri(url: String): Bundle {
        val uri = Uri.parse(url)
        val values = Utility.parseUrlQueryString(uri.query)
        values.putAll(Utility.parseUrlQueryString(uri.fragment))
        return values
    }

    /** Reports the error to the listener (once) and closes the dialog. */
    fun onError(error: Throwable) {
        if (listener != null && !completed) {
            completed = true
            listener?.onComplete(null, error as? FacebookException ?: FacebookException(error))
            dismiss()
        }
    }
}
