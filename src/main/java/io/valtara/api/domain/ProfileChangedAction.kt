/*
 * Forwards a profile change to the binding's host through notifyProfileChanged.
 */
package io.valtara.api.domain

internal suspend fun profileChangedAction(binding: RoomsBindingCompat) {
    binding.bindingHost.notifyProfileChanged()
}
