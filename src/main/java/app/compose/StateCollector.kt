/*
 * Handles each emitted value in one of three ways chosen by kind, and reads its four untyped
 * fields as different objects for each kind. Kind 0 counts interactions in three shared counters
 * and mirrors them into a node's three flags. Kind 1 calls one of two text helpers depending on a
 * visibility value. Any other kind turns an index into a year and month and passes the resulting
 * date to a callback.
 */
package app.compose

import kotlin.jvm.internal.Ref

class StateCollector(val owner: Any, val second: Any, val third: Any, val fourth: Any, val kind: Int) : GC.e_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val interaction = value as androidx.compose.foundation.interaction.Interaction
                val firstCounter = owner as Ref.IntRef
                val secondCounter = second as Ref.IntRef
                val thirdCounter = third as Ref.IntRef
                // K.m_2 raises the first counter, while Cancel and Release both lower it. The
                // other two pairs work the same way on the second and third counters, so a counter
                // above zero marks an interaction that is still open.
                if (interaction is K.m_2) {
                    firstCounter.element++
                } else if (interaction is androidx.compose.foundation.interaction.PressInteraction.Cancel) {
                    firstCounter.element--
                } else if (interaction is androidx.compose.foundation.interaction.PressInteraction.Release) {
                    firstCounter.element--
                } else if (interaction is K.g_2) {
                    secondCounter.element++
                } else if (interaction is K.h_2) {
                    secondCounter.element--
                } else if (interaction is K.e_2) {
                    thirdCounter.element++
                } else if (interaction is K.f_2) {
                    thirdCounter.element--
                }
                val firstActive = firstCounter.element > 0
                val secondActive = secondCounter.element > 0
                val thirdActive = thirdCounter.element > 0
                val node = fourth as androidx.compose.foundation.h_2
                // A flag is written only when its value differs, and R7.j_2.J runs once at most,
                // however many of the three flags changed.
                var changed = false
                if (node.o != firstActive) {
                    node.o = firstActive
                    changed = true
                }

                if (node.p != secondActive) {
                    node.p = secondActive
                    changed = true
                }

                if (node.q != thirdActive) {
                    node.q = thirdActive
                    changed = true
                }

                if (changed) {
                    R7.j_2.J(node)
                }
            }
            1 -> {
                val visible = value as Boolean
                val textState = owner as androidx.compose.foundation.text.k_2
                if (visible && textState.b()) {
                    val manager = third as androidx.compose.foundation.text.selection.f_2
                    val currentValue = manager.j()
                    androidx.compose.foundation.text.f_2.l(
                        second as i1.y_2,
                        textState,
                        currentValue,
                        fourth as i1.j_2,
                        manager.b_2
                    )
                } else {
                    androidx.compose.foundation.text.f_2.j(textState)
                }
            }
            else -> {
                (value as Number).toInt()
                val listState = (owner as androidx.compose.foundation.lazy.LazyListState).d
                // The index counts months from a base year: index 14 gives yearOffset 1 and month
                // 14 % 12 + 1 = 3, so the year is a + 1.
                val yearOffset = listState.b_2.i() / 12
                val month = listState.b_2.i() % 12 + 1
                val year = (fourth as qB.g_2).a + yearOffset
                // The date built from that year and month is handed to the callback through its e
                // value.
                val date = (third as g0.g_2).e(year, month)
                (second as kB.k_2<Long, Any?>).invoke(date.e)
            }
        }
    }
}
