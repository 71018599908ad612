/*
 * Forwards each temp-token value from the credentials store into the given channel through a
 * FlowEmitter built with 9.
 */
package io.garbebex.astro.ui.home

import app.selveren.FlowEmitter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

class WaitForTokenCollectorJob(private val viewModel: AstroHomeViewModel, private val channel: Channel<*>) {
    suspend fun run() {
        viewModel.credentialsStore.observeTempToken().collect(FlowEmitter(channel as SendChannel<Any?>, 9))
    }
}
