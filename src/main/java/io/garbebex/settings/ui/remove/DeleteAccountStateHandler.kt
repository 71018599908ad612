/*
 * Handles the result of the authorization started on Done and decides whether the delete request
 * may go ahead. Each failed check posts an ErrorMessage to logoutEvent, stores a state object in
 * glideRequests and returns. The request starts only when the session is authorized, the network
 * is connected, an authentication method is given and its userId equals the model held in a
 * ModelKey. It then marks the request as running and calls handleVerifyLoginRequest.
 */
package io.garbebex.settings.ui.remove

import app.settings.delete.ErrorMessage
import app.settings.delete.ModelKey
import app.settings.delete.VerifyLoginCanceled
import app.settings.delete.IllegalState
import app.settings.delete.WrongAccountVerification
import app.settings.delete.NetworkProcessing
import io.garbebex.settings.R
import io.common.ui.auth.AuthenticationMethod

class DeleteAccountStateHandler(private val activity: DeleteAccountActivity) :
    (Boolean, AuthenticationMethod?) -> Unit {

    override fun invoke(loginStatus: Boolean, authmethod: AuthenticationMethod?) {
        with(activity.eventSource) {
            // Ignore while a delete request is already running
            if (true == errorEvent.value) {
                return
            }
            if (false == profileRepository.isAuthorized()) {
                logoutEvent.postValue(ErrorMessage(getString(R.string.error_msg_login_required)))
                glideRequests = VerifyLoginCanceled.INSTANCE
                return
            }

            if (false == accountRepository.isConnected()) {
                logoutEvent.postValue(ErrorMessage(getString(R.string.error_msg_no_internet_connection)))
                glideRequests = VerifyLoginCanceled.INSTANCE
                return
            }

            if (authmethod == null) {
                logoutEvent.postValue(ErrorMessage(getString(R.string.error_msg_login_to_delete_account)))
                glideRequests = IllegalState.INSTANCE
                return
            }

            // glideRequests is copied to a local so that the smart cast to ModelKey holds, since
            // the property is mutable.
            val modelKey = glideRequests
            if (modelKey !is ModelKey) {
                logoutEvent.postValue(ErrorMessage(getString(R.string.error_msg_login_to_delete_account)))
                glideRequests = IllegalState.INSTANCE
                return
            }

            if (authmethod.userId != modelKey.model) {
                logoutEvent.postValue(
                    ErrorMessage(getString(R.string.error_msg_login_with_same_account_to_delete))
                )
                glideRequests = WrongAccountVerification.INSTANCE
                return
            }
            // The flag is set at once with value rather than posted, so a second callback that
            // arrives before the request ends hits the early return above.
            errorEvent.value = true
            glideRequests = NetworkProcessing.INSTANCE
            handleVerifyLoginRequest(authmethod)
        }

    }
}
