package io.garbebex.settings.ui.remove

import io.garbebex.settings.R
import io.common.ui.auth.AuthenticationMethod

class DeleteAccountStateHandler(private val activity: DeleteAccountActivity) :
    (Boolean, AuthenticationMethod?) -> Unit {

    override fun invoke(loginStatus: Boolean, authmethod: AuthenticationMethod?) {
        // The checks run in order. Each failure posts an error, records a state in glideRequests
        // and returns without deleting.
        with(activity.getEventSource()) {
            // Ignore while a delete request is already running
            if (true == errorEvent.value) {
                return
            }
            if (false == accountRepository.isLoggedIn()) {
                logoutEvent.postValue(ErrorMessage(getString(R.string.error_msg_login_required)))
                glideRequests = VerifyLoginCanceled
                return
            }

            if (false == profileRepository.isNetworkAvailable()) {
                logoutEvent.postValue(ErrorMessage(getString(R.string.error_msg_no_internet_connection)))
                glideRequests = VerifyLoginCanceled
                return
            }

            if (authmethod == null) {
                logoutEvent.postValue(ErrorMessage(getString(R.string.error_msg_login_to_delete_account)))
                glideRequests = IllegalState
                return
            }

            // A local copy lets the `is ModelKey` check smart-cast, which the mutable property
            // cannot.
            val modelKey = glideRequests
            if (modelKey !is ModelKey) {
                logoutEvent.postValue(ErrorMessage(getString(R.string.error_msg_login_to_delete_account)))
                glideRequests = IllegalState
                return
            }

            // The verified user must be the one stored in the ModelKey.
            if (authmethod.userId != modelKey.model) {
                logoutEvent.postValue(
                    ErrorMessage(getString(R.string.error_msg_login_with_same_account_to_delete))
                )
                glideRequests = WrongAccountVerification
                return
            }
            // Set synchronously before the request starts, so a second callback stops at the
            // in-progress check.
            errorEvent.value = true
            glideRequests = NetworkProcessing
            handleVerifyLoginRequest(authmethod)
        }

    }
}
