/*
 * Navigates to the low-balance dialog destination using an action-only direction that carries no
 * arguments.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.R
import fragmentutils.navigateTo
import androidx.navigation.ActionOnlyNavDirections as ActionEvent

fun CylaRaFragment.onGiftLowDiamondBalance() {
    navigateTo(ActionEvent(actionId = R.id.dialog_fragment_balance_low))
}
