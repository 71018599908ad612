/*
 * Forwards a user logout to the binding's host through notifyUserLogout.
 */
package io.valtara.api.domain

internal suspend fun userLoggedOutAction(binding: RoomsBindingCompat) {
    binding.bindingHost.notifyUserLogout()
}
