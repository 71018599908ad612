package io.garbebex.valtara.component.controllers

suspend fun RoomServiceControllers.switchServiceStatus() {
        val currentProfile = roomStateRepository.currentProfile
        if (currentProfile == null) {
            selveRenController.onStop()
            velveTraController.onStop()
            return
        }
        if (!serviceController.isGameActive()) {
            currentProfile.info.also {
            it.callInformation.calls.forEach { call -> callBackgroundChecker.setReceiveInBackground(call.type, call.enabled) }
            selveRenController.run { if (it.callInformation.isAudioCall() || it.callInformation.isVideoCall() || it.callInformation.isVelveTra()) onStart() else onStop() }
            if(it.callInformation.isVelveTra()) velveTraController.onStart() else velveTraController.onStop()
        }
        } else {
            selveRenController.onStop()
            velveTraController.onStop()
        }
    }
