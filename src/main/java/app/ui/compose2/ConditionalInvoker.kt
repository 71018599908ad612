package app.ui.compose2

import androidx.fragment.app.Fragment

import io.garbebex.valtara.ui.live.LiveFragment

import functions.ValueCallback2

/**
 * Mode 0 forwards a string to [target] when it fits within [limit] (-1 means no limit).
 * Any other mode passes the value and [limit] to the [LiveFragment] in [target] when [limit] is non-zero.
 */
class ConditionalInvoker(
    private val limit: Int,
    private val target: Any,
    private val mode: Int
) : ValueCallback2 {

    override fun invoke(o: Any?): Any {

        when (mode) {

            0 -> {

                // A non-String value, null included, makes this cast throw rather than being
                // skipped.
                val value = o as String

                // -1 turns off the length check. A string exactly [limit] characters long is still
                // forwarded.
                if (limit == -1 || value.length <= limit) {
                    (target as ValueCallback2).invoke(value)
                }

            }

            else -> {

                val seat = o as Fragment

                // A zero limit means the fragment is never called.
                if (limit != 0) {
                    (target as LiveFragment).onHostFragmentSelected(seat, limit)
                }

            }
        }

        return Unit
    }
}
