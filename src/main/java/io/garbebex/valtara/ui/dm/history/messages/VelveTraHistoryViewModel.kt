package io.garbebex.valtara.ui.dm.history.messages

import androidx.lifecycle.ViewModel

/**
 * The paid DM message history's view model, written bare from what VelveTraHistoryActivity calls (the lead's rule for
 * classes known only from their callers). The history's repository and message list are lost with the DM screen, so
 * neither call does anything yet (GUESS).
 */
class VelveTraHistoryViewModel : ViewModel() {

    /** Loads the session's messages; [refresh] starts again from the first page. */
    fun loadMessages(refresh: Boolean) {
    }

    fun subscribeEvents(flag: Boolean) {
    }
}
