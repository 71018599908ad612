/*
 * Binds the call service and, only when bind returns non-null, creates callSession from it.
 */
package io.garbebex.valtara.ui.oto

suspend fun SelveRenViewModel.initBody() {
        callServiceProvider.bind()?.let {
            callSession = it.createCallConfig()
        }
    }
