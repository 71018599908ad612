/*
 * Sends the Firebase token with the stored user id to updateProfileUseCase. When a non-empty email
 * comes back, it emits a copy of the current proxy with only that email changed; exceptions are
 * emitted as ValueChanged with their message.
 */
package io.garbebex.profile.ui.edit.root

import auth.login.FirebaseLogin
import app.profile.edit2.ProxyUpdated
import app.profile.edit2.ValueChanged
import io.garbebex.network.entity.profile.ApiEmailLinkResult

internal suspend fun EditProfileRootViewModel.onFirebaseAuthReceive(authResult: FirebaseLogin) {
    val result = (updateProfileUseCase).invoke(authResult.token, profileRepository.getUserId())
    if (result.isSuccess) {
        val data = result.value as ApiEmailLinkResult;
        // With no proxy loaded, this returns from the whole function, so nothing is emitted.
        val currentProxy = proxyLiveData.value ?: return;
        if (!data.email.isNullOrEmpty()) {
            val newProxy = currentProxy.copy(
                email = data.email.toString()
            );
            uiState.i(ProxyUpdated(newProxy))
        }
    }
    result.exceptionOrNull()
        ?.also {
            // A null exception message becomes the text "null".
            val message = it.message.toString()
            uiState.i(ValueChanged(message))
        }
}
