/*
 * Loads up to 25 history messages, skipping the count that getHistoryMessageCount reports.
 */
package io.garbebex.valtara.ui.video

suspend fun VideoRoomViewModel.loadMoreMassages() {
    roomServiceOrDefault().loadHistory(skip = getHistoryMessageCount(), limit = 25)
}
