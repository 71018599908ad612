/*
 * Wraps o_2.a as a function of one j_2, calling it with each received value and the stored scope.
 */
package io.garbebex.games.ui.racing.game.result.item

import androidx.constraintlayout.compose.c_2

import app.accessibility.j_2

import app.messaging.o_2

class BrivaNoResultPlaceLambda4(
    private val scope: c_2,
) : Function1<j_2, Unit> {
    override fun invoke(measurable: j_2) {
        o_2.a(measurable, this.scope)
    }
}
