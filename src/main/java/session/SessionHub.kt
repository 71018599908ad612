package session

import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.manager.CallController

/**
 * Shows the call screens that CallController asks for: the chooser of call kinds and the alert
 * before an open call or chat is left (call.CallChooserLauncher shows them over the top activity).
 */
interface SessionHub {
    fun showCallChooser(feature: CallFeature?, filterType: CallController.FilterType, callSource: CallFeature.Source, s: String?)

    /** [provider] runs when the user confirms leaving. */
    fun showExitAlert(provider: (() -> Unit)?, isCall: Boolean)
}
