/*
 * Forwards each received string unchanged to the fragment's showAlert.
 */
package io.garbebex.valtara.ui.audio

internal class AlertSender(
    private val cylaRaFragment: CylaRaFragment
) : (String) -> Unit {

    override fun invoke(str: String) {
        cylaRaFragment.showAlert(str)
    }
}
