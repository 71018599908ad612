/*
 * Turns connection state changes into a top sheet that tells the user when the connection is lost
 * or back. handleStateChanged waits 700 ms in a coroutine that each new change replaces. It then
 * compares the change with the last recorded state and either shows a sheet or starts a repeating
 * re-check. showDialog creates the sheet only when needed, and only while setDialogEnabled allows
 * it. Every coroutine runs on the main dispatcher, so dialog, state and both jobs are handled on
 * one thread.
 */
package io.garbebex.valtara.ui.connection

import android.content.Context
import android.view.LayoutInflater
import app.databinding3.ConnectionStateBinding
import app.dialog2.DialogSlideListener
import app.dialog2.DismissListener
import io.garbebex.valtara.core.TopSheetBehavior
import io.valtara.domain.entity.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.sheet.RoomTopSheetDialog
import app.ui.sheet.SheetClickListener

class ConnectionStateController {
    private var dialog: RoomTopSheetDialog? = null
    private var stateJob: Job? = null
    private var waitJob: Job? = null
    /**
     * Last state that outlived the 700 ms wait; it starts as CONNECTED, so a first DISCONNECTED
     * shows the sheet.
     */
    private var state = ConnectionState.CONNECTED
    private val scope = CoroutineScope(Dispatchers.Main)
    private var dialogEnabled: Boolean = false
    var timeoutCallback: ((() -> Unit)?) = null

    fun setDialogEnabled(dialogEnabled: Boolean) {
        this.dialogEnabled = dialogEnabled
        // Disabling also drops the current sheet, so the next showDialog builds a new one.
        if (!dialogEnabled) {
            dialog?.dismiss()
            dialog = null
        }
    }

    fun handleStateChanged(context: Context, connectionState: ConnectionState) {
        // IDLE is ignored entirely: it neither cancels pending work nor updates state.
        if (connectionState == ConnectionState.IDLE) return

        // A newer change cancels one that is still waiting in its delay, so of several changes
        // within 700 ms only the last is applied.
        stateJob?.cancel()
        stateJob = scope.launch {
            if (connectionState == ConnectionState.TIMEOUT) {
                waitJob?.cancel()
                dialog?.dismiss()
                dialog = null
                timeoutCallback?.invoke()
            }

            delay(700)
            // Example: DISCONNECTED then CONNECTED shows the CONNECTED sheet for 5 s, while
            // CONNECTED followed by CONNECTED shows nothing.
            if (state != ConnectionState.CONNECTED && connectionState == ConnectionState.CONNECTED) {
                showDialog(context, connectionState, 5000)
                waitJob?.cancel()
            } else if (state == ConnectionState.CONNECTED && connectionState == ConnectionState.DISCONNECTED) {
                showDialog(context, connectionState, 10000)
                waitJob?.cancel()
                //re-checking the connection every 10 seconds, 100 times
                waitJob = scope.launch {
                    repeat(100) {
                        delay(10000)
                        // The loop reads the shared state on each round, so it stops showing
                        // sheets once state becomes CONNECTED. It still runs until it is cancelled
                        // or its 100 rounds are done.
                        if (state == ConnectionState.DISCONNECTED || state == ConnectionState.TIMEOUT) {
                            showDialog(context, ConnectionState.TIMEOUT, 10000)
                            delay(10000)
                            showDialog(context, ConnectionState.DISCONNECTED, 10000)
                        }
                    }
                }
            }
            // Recorded even when no sheet is shown, so a recorded TIMEOUT also lets the re-check
            // loop keep showing sheets.
            state = connectionState
        }
    }

    fun reset() {
        stateJob?.cancel()
        waitJob?.cancel()
        dialog?.dismiss()
        dialog = null
        state = ConnectionState.CONNECTED
    }

    private fun showDialog(context: Context, state: ConnectionState, delay: Long) {
        if (!dialogEnabled) return
        if (dialog == null) {
            dialog = RoomTopSheetDialog(context)
        }
        dialog?.apply sheet@{
            connectionAction = ConnectionStateInvoker(this@ConnectionStateController, context)
            // A sheet that is already showing is reused; only its state and dismiss timer change.
            if (!isShowing) {
                binding = ConnectionStateBinding.inflate(LayoutInflater.from(this.context))
                behavior = TopSheetBehavior.from(binding.containerLayout)?.apply {
                    addBottomSheetCallback(DialogSlideListener(this@sheet))
                }
                binding.overlayView.setOnClickListener(SheetClickListener(this, 0))
                binding.retryButton.setOnClickListener(SheetClickListener(this, 1))
                setOnDismissListener(DismissListener(this, 4))
                setContentView(binding.root)
                show()
            }

            binding.connectionState = state
            // Milliseconds become whole seconds: 10000 gives 10 and 5000 gives 5.
            val duration = delay / 1000
            scheduleDismiss(duration)
        }
    }
}
