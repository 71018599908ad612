/*
 * Sets up the shared transition around the racing history content in two steps selected by mode.
 * Any mode other than 0 builds a sized column and calls p_2.a with a new HistoryTransitionLambda
 * in mode 0. Mode 0 then receives a SharedTransitionScope and passes state.page to a_2.b, together
 * with HistoryContentLambda in mode 0, which draws the page content. The state, list states, pager
 * state and click callback are handed down unchanged at each step.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.w

class HistoryTransitionLambda(
    @JvmField
    val state: RacingHistoryState,
    @JvmField
    val gridState: androidx.compose.foundation.lazy.LazyListState,
    @JvmField
    val listState: androidx.compose.foundation.lazy.LazyListState,
    @JvmField
    val pagerState: androidx.compose.foundation.pager.e_2,
    @JvmField
    val onItemClick: Function2<*, *, *>,
    @JvmField
    val mode: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val sharedScope = scope as androidx.compose.animation.SharedTransitionScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // If the caller set neither bit 1 nor bit 2 of changed, they are filled from
                // composer.changed(sharedScope): 4 when the scope changed, 2 when not. With
                // changed 0 and an unchanged scope, dirty becomes 2.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(sharedScope)) 4 else 2) else changed
                // Skips only when bits 1 and 4 are set and bit 0 is clear (for example, dirty 18)
                // and the composer allows skipping.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // state.page is the first argument to a_2.b, and the content lambda is created
                    // fresh in mode 0 and wrapped by s0.e_2.b under key -907474557.
                    androidx.compose.animation.a_2.b(
                        state.page, null, null, null, null, null,
                        s0.e_2.b(
                            -907474557,
                            HistoryContentLambda(sharedScope, state, gridState, listState, pagerState, onItemClick, 0),
                            composer
                        ),
                        composer, 1572864, 62
                    )
                }
            }

            else -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Same skip rule for this branch: bit 4 set and bit 0 clear, as with changed 16,
                // plus a skipping composer.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Column node
                    val sheetModifier = w.e(w.d(w0.k_2.a, 1.0f), wd.f_2.G(2131165575, composer))
                    val columnPolicy = L.l_2.a(androidx.compose.foundation.layout.a_2.c, w0.b.m, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.b.c(composer, sheetModifier)
                    val factory = androidx.compose.ui.node.d_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.e_2.m(composer, columnPolicy, androidx.compose.ui.node.d_2.f)
                    androidx.compose.runtime.e_2.m(composer, locals, androidx.compose.ui.node.d_2.e)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        A3.i_2.L(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                    // The nested instance uses mode 0, so p_2.a's content runs the branch above,
                    // which casts its first argument to SharedTransitionScope.
                    androidx.compose.animation.p_2.a(
                        null,
                        s0.e_2.b(
                            1820794579,
                            HistoryTransitionLambda(state, gridState, listState, pagerState, onItemClick, 0),
                            composer
                        ),
                        composer, 48, 1
                    )
                    // Closes the column after p_2.a has emitted its content.
                    composer.endNode()
                }
            }
        }
        return Unit
    }
}
