// A stand-in for facebook-common's FacebookDialogException (facebook-common is not served): a web dialog's load
// error with its error code and failing URL.
package com.facebook

class FacebookDialogException(message: String?, val errorCode: Int, val failingUrl: String?) : FacebookException(message) {
    override fun toString(): String =
        "{FacebookDialogException: errorCode: $errorCode, message: $message, url: $failingUrl}"
}
