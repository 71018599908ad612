/*
 * Lists four purchase outcomes: success, insufficient funds, server error and undefined.
 */
package io.garbebex.network.entity.purchase

enum class PurchaseState {
    SUCCESSFUL,
    NOT_ENOUGH_FUNDS,
    SERVER_ERROR,
    UNDEFINED,
}
