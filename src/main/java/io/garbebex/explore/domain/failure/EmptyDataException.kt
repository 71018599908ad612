/*
 * Throwable whose message is always empty and cause always null.
 */
package io.garbebex.explore.domain.failure

class EmptyDataException : Throwable("", null) {
    override val message: String = ""
    override val cause: Throwable? get() = null
}
