/*
 * Holds call state; executeLastOperation runs any pending operation and clears it once it returns.
 */
package io.valtara.domain.core.storage

class CallStorage {
    var history: List<Any?>? = null
    var operationIndex: Int = -1
    var pendingOperation: (suspend () -> Unit)? = null
    var timestamp: Long = 0L

    suspend fun executeLastOperation() {
        pendingOperation?.invoke()
        pendingOperation = null
    }
}
