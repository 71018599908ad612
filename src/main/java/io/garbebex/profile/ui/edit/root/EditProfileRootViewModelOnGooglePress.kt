/*
 * Starts photoDeleter.signIn with no token, reporting back through onAuthReceive.
 */
package io.garbebex.profile.ui.edit.root

internal suspend fun EditProfileRootViewModel.onGooglePress() {
    photoDeleter.signIn(null, this::onAuthReceive)
}
