package purchaseerrors

/** The purchase's error handler under the name that the purchase helpers use. */
typealias DiamondsErrorHandler = handler.DiamondsErrorHandler
