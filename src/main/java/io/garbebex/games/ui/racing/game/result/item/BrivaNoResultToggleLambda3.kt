/*
 * Each call flips the Boolean in expanded and then sets state.d to true; expanded must hold a
 * non-null Boolean or the cast fails.
 */
package io.garbebex.games.ui.racing.game.result.item

import androidx.constraintlayout.compose.b

import state.H_2

class BrivaNoResultToggleLambda3(
    private val expanded: H_2<Any?>,
    private val state: b,
) : Function0<Unit> {

    override fun invoke() {
        val current = this.expanded.value
        this.expanded.value = !(current as Boolean)
        this.state.d = true
    }
}
