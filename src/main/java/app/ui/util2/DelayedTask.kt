package app.ui.util2

import app.core.TaggedHolder

/**
 * A task posted to run later; [kind] picks what it does with [target]. Kind 14 ends the
 * "press back again to exit" window: it clears the holder's flag set by the first press.
 */
class DelayedTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            14 -> (target as TaggedHolder).flag = false
        }
    }
}
