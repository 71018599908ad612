/*
 * Base for call failures that pair a wrapped throwable with an error type and reuse its message.
 */
package io.valtara.domain.exception

abstract class CallException(parent: Throwable, errorType: Enum<*>) : Throwable() {
    abstract val parent: Throwable
    abstract val errorType: Any
    final override val message: String?
        get() = parent.message
}
