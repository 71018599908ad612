/*
 * Shows each received string in a notification dialog with false, without popping navigation
 * first.
 */
package io.garbebex.valtara.ui.audio

internal class DialogMessageHandler(
    private val cylaRaFragment: CylaRaFragment
) : (String) -> Unit {

    override fun invoke(str: String) {
        cylaRaFragment.showNotificationDialog(str, false)
    }
}
