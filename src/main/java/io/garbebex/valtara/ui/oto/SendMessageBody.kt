/*
 * Forwards the given text to callSession.removeParticipant and returns.
 */
package io.garbebex.valtara.ui.oto

suspend fun SelveRenViewModel.sendMessageBody(text: String) {
            callSession.removeParticipant(text)
        }
