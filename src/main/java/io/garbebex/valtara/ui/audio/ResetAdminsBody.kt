package io.garbebex.valtara.ui.audio

internal suspend fun CylaRaViewModel.resetAdminsBody() = getRoomManager().refreshToken()
