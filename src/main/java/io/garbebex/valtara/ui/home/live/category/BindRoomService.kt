package io.garbebex.valtara.ui.home.live.category

/** Binds the live-rooms manager. */
internal suspend fun LiveCategoryViewModel.bindRoomService() {
    // Suspends until bind returns; bind receives null as its only argument.
    valtaRaManager.bind(null)
}
