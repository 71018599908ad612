/*
 * Passes the given string to the shared link handler to open it as a URI.
 */
package io.garbebex.help.ui.chat.component

import compose.ServiceDependencies

class MediaContentSettingsFunction(private val receiver: ServiceDependencies) : (String) -> Unit {
    override fun invoke(p1: String) {
        this.receiver.linkHandler.openUri(p1)
    }
}
