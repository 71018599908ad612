/*
 * Sends the image Uri, which is null from EditProfileActionHandler's EditAction branch, to
 * updateProfilePicUseCase for the stored user id. On success the returned path is saved, the
 * avatar is refreshed with the proxy's gender, and a proxy copy with the new imagePath is emitted;
 * failures become a ValueChanged.
 */
package io.garbebex.profile.ui.edit.root

import android.net.Uri
import app.profile.edit2.ProxyUpdated
import app.profile.edit2.ValueChanged
import io.profile.api.domain.entity.UserGender

internal suspend fun EditProfileRootViewModel.updateProfilePicture(imageUri: Uri?) {
    val result =
        updateProfilePicUseCase(profileRepository.getUserId(), imageUri);
    if (result.isSuccess) {
        val newPicturePath = result.value as String;
        val proxy = proxyLiveData.value;
        // Without a loaded proxy, the new path is neither stored nor emitted.
        if (proxy != null) {
            profileRepository.setProfilePicture(newPicturePath)

            val gender: UserGender = proxy.gender;
            val resId = genderAvatarResId(gender);
            profileShare.adjustUserProfileImage(resId, newPicturePath);
            uiState.i(
                ProxyUpdated(
                    proxy.copy(
                        imagePath = newPicturePath
                    )
                )
            )
        }
    }
    result.exceptionOrNull()
        ?.also {
            val message = buildErrorMessage(it)
            uiState.i(ValueChanged(message))
        }
}
