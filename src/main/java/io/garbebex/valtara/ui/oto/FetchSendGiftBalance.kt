/*
 * Reads the diamond wallet balance rounded to an Int, or null when the read fails.
 */
package io.garbebex.valtara.ui.oto

import kotlin.math.roundToInt

suspend fun SelveRenViewModel.fetchSendGiftBalance(): Int? =
        diamondWallet(true)
            .map { it.toFloat().roundToInt() }
            .getOrNull()
