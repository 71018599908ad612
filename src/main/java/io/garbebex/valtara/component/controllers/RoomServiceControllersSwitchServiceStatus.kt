/*
 * Starts or stops the two background service controllers to match the current profile's call
 * settings. With no profile, or while a game is active, both are stopped. Otherwise each call
 * type's background-receive flag is applied first, and then the controllers are switched.
 */
package io.garbebex.valtara.component.controllers

suspend fun RoomServiceControllers.switchServiceStatus() {
        val currentProfile = profileSettingsManager.currentProfile
        if (currentProfile == null) {
            selveRenServiceController.onStop()
            velveTraServiceController.onStop()
            return
        }
        if (!roomStatusManager.isGameActive()) {
            currentProfile.info.also {
            it.callInformation.calls.forEach { call -> roomServiceHelper.setReceiveInBackground(call.type, call.isEnabled) }
            // The first controller runs if voice, video or chat is enabled, while the second
            // follows chat alone. For example, with only video enabled, the first starts and the
            // second stops.
            selveRenServiceController.run { if (it.callInformation.isVoiceEnabled() || it.callInformation.isVideoEnabled() || it.callInformation.isChatEnabled()) onStart() else onStop() }
            if(it.callInformation.isChatEnabled()) velveTraServiceController.onStart() else velveTraServiceController.onStop()
        }
        } else {
            selveRenServiceController.onStop()
            velveTraServiceController.onStop()
        }
    }
