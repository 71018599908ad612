package io.garbebex.valtara.ui.oto.history

import androidx.lifecycle.viewModelScope
import app.call.history.VelveTraSessionViewModel
import io.valtara.domain.entity.dm.VelveTraThread
import kotlinx.coroutines.launch

/**
 * Attaches [thread] to the session (the activity reads viewModel.thread right after this call),
 * then decides the call options in viewModelScope (LoadCallOptionsAction posts to stateHolder).
 */
fun VelveTraSessionViewModel.loadCallOptions(thread: VelveTraThread) {
    this.thread = thread
    viewModelScope.launch { LoadCallOptionsAction(thread, this@loadCallOptions)() }
}
