/*
 * Publishes the wait-list size as text: the count of entries returned by fetchGiftList is
 * formatted into R.string.live_waitlist and written to countState.
 */
package io.garbebex.valtara.ui.video.waitlist.admin

import android.app.Application
import io.garbebex.valtara.R

internal suspend fun LiveWaitListViewModel.updateWaitListCount() {
    val currentSize = resolveRoomService().fetchGiftList().size
    countState.value = getApplication().resources.getString(
        R.string.live_waitlist,
        currentSize.toString()
    )
}
