/*
 * Forwards the Google token to photoUploader.signIn, with onAuthReceive receiving the outcome.
 */
package io.garbebex.profile.ui.edit.root

import auth.login.GoogleLogin

internal suspend fun EditProfileRootViewModel.onGoogleAuthReceive(authResult: GoogleLogin) {
    photoUploader.signIn(authResult.token, this::onAuthReceive)
}
