/*
 * Hands the path of a tapped OthersMessage to the shared link handler to open as a URI.
 */
package io.garbebex.help.ui.chat.component

import compose.ServiceDependencies
import app.chat.message.OthersMessage

class MediaContentOthersFunction(private val receiver: ServiceDependencies) : (OthersMessage) -> Unit {
    override fun invoke(p1: OthersMessage) {
        this.receiver.linkHandler.openUri(p1.path)
    }
}
