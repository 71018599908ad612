// A stand-in for the Truecaller sign-in SDK's errors (not served by Maven Central): the kinds that the
// app tells apart, each with a code and a message.
package com.truecaller.android.sdk.oAuth

sealed class TcOAuthError(val errorCode: Int, val errorMessage: String) {
    object InvalidAccountStateError : TcOAuthError(1, "Invalid account state")
    object TruecallerClosedError : TcOAuthError(2, "Truecaller closed")
    object UserDeniedByPressingFooterError : TcOAuthError(3, "User denied by pressing footer")
    object UserDeniedError : TcOAuthError(4, "User denied")
    object UserDeniedWhileLoadingError : TcOAuthError(5, "User denied while loading")
}
