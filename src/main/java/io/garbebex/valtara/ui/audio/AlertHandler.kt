/*
 * Pops navigation back through popToCylaRa, then shows the string as a notification dialog,
 * passing true.
 */
package io.garbebex.valtara.ui.audio

internal class AlertHandler(
    private val cylaRaFragment: CylaRaFragment
) : (String) -> Unit {

    override fun invoke(str: String) {
        cylaRaFragment.popToCylaRa()
        cylaRaFragment.showNotificationDialog(str, true)
    }
}
