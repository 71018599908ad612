/*
 * Holds the state of the delete flow. logoutEvent carries AccountState events to the activity,
 * errorEvent marks whether a delete request is running, and glideRequests records the last step
 * reached. handleVerifyLoginRequest runs DeleteAccountUseCase on the IO dispatcher. On success it
 * logs out with LogoutReason.DELETE_ACCOUNT, on failure it posts an error message, and in both
 * cases it then clears the running flag.
 */
package io.garbebex.settings.ui.remove

import app.settings.delete.AccountState
import app.settings.delete.DeleteRequestFailed
import app.settings.delete.ErrorMessage
import io.garbebex.settings.R
import account.AccountRepository
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.AppViewModel
import com.bumptech.glide.c_2
import app.common.viewmodel.EventLiveData
import app.settings.delete.Idle
import io.garbebex.app.domain.logout.LogoutManagerImpl
import io.garbebex.network.exception.ApiException
import io.common.ui.auth.AuthenticationMethod
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logout.LogoutReason
import app.storage.PreferenceStore
import usecase.DeleteAccountUseCase

class DeleteAccountViewModel(
    private val logoutUseCase: LogoutManagerImpl,
    val accountRepository: AccountRepository,
    private val preferenceStore: PreferenceStore,
    val profileRepository: UserSessionStore,
    application: Application,
    private val deleteAccountUseCase: DeleteAccountUseCase
) : AppViewModel(application) {


    val logoutEvent = EventLiveData<AccountState>()

    val loadingState = MutableLiveData(false)

    /**
     * This stays null until the first request. The state handler treats only true as running, so
     * null and false both let a request start.
     */
    val errorEvent = MutableLiveData<Boolean>()

    var glideRequests: c_2? = Idle.INSTANCE

    fun handleVerifyLoginRequest(authmethod: AuthenticationMethod) {
        // Updates inside this coroutine use postValue because it runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            deleteAccountUseCase(authmethod).onSuccess {
                onDeleteAccountSuccess()
            }.onFailure { throwable ->
                glideRequests = DeleteRequestFailed.INSTANCE
                val defaultMessage = getString(R.string.error_msg_account_deletion_failed)
                // Only a non-empty message from an ApiException is shown. Any other throwable, or
                // a null or empty message, falls back to error_msg_account_deletion_failed.
                val apiMessage = (throwable as? ApiException)?.message
                val errorMessage = if (!apiMessage.isNullOrEmpty()) {
                    apiMessage
                } else {
                    defaultMessage
                }

                logoutEvent.postValue(ErrorMessage(errorMessage))
            }
            // On success this runs only after logout returns, because onDeleteAccountSuccess
            // suspends.
            errorEvent.postValue(false)
        }
    }

    private suspend fun onDeleteAccountSuccess() {
        logoutUseCase.logout(LogoutReason.DELETE_ACCOUNT)
    }

}
