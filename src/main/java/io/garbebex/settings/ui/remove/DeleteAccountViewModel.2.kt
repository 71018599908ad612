package io.garbebex.settings.ui.remove

import account.AccountRepository
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.c_2
import app.settings.delete.DeleteRequestAccepted
import app.settings.delete.Idle
import app.settings.delete.Pending
import io.garbebex.app.domain.logout.LogoutManagerImpl
import io.profile.data.repository.UserSessionStore
import logout.LogoutReason
import preferences.PreferenceStore
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.EventLiveData

class DeleteAccountViewModel(
    private val logoutUseCase: LogoutManagerImpl,
    private val accountRepository: AccountRepository,
    private val preferenceStore: PreferenceStore,
    private val profileRepository: UserSessionStore,
    application: Application
) : AppViewModel(application) {

    val logoutEvent = EventLiveData<c_2>()

    val loadingState = MutableLiveData(false)

    val errorEvent = MutableLiveData<Any>()

    private var _glideRequests: c_2 = Idle

    suspend fun onDeleteAccountSuccess() {
        // The state is set before logout runs, so it stays accepted even when logout throws.
        _glideRequests = DeleteRequestAccepted
        // A failed logout is ignored; the event is posted either way
        runCatching { logoutUseCase.logout(LogoutReason.DELETE_ACCOUNT) }
        // Posted after the logout attempt finishes, whether it succeeded or not.
        logoutEvent.post(Pending)
    }

}
