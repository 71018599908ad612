/*
 * Implements a cancellation callback that sets the shared BooleanRef to true. Every kind takes
 * this same step, and the cause, value and context passed in are ignored, so callers can only see
 * that a cancellation happened.
 */
package app.flag

import callbacks.CancellationHandler
import contexts.HandlerContext
import kotlin.jvm.internal.Ref

// Marks the shared flag once the operation it is attached to gets cancelled.
class FlagSetter(
    val flag: Ref.BooleanRef,
    val kind: Int,
) : CancellationHandler<Throwable, String, HandlerContext> {
    override fun onCancel(cause: Throwable, value: String, context: HandlerContext) {
        when (this.kind) {
            0 -> {
                this.flag.element = true
            }
            1 -> {
                this.flag.element = true
            }
            2 -> {
                this.flag.element = true
            }
            else -> {
                this.flag.element = true
            }
        }
    }
}
