package io.garbebex.valtara.ui.home.community.games.v2.components

import androidx.constraintlayout.compose.c_2
import layoutdsl.DesignInfo
import semantics.PropertyReceiver

/**
 * Semantics callback that hands the captured scope to DesignInfo.attach for each PropertyReceiver
 * it gets.
 */
class GameEntryFeeLayout4(
    val scope: c_2,
) : (PropertyReceiver) -> Unit {
    override fun invoke(receiver: PropertyReceiver) {
        DesignInfo.attach(receiver, scope)
    }
}
