/*
 * A sealed Throwable with two singleton error cases, cancellation and invalid state, plus a
 * Throwable that carries a message.
 */
package io.auth.domain.entity.error

sealed class TrueCallerErrors: Throwable()  {
    object  Cancel : TrueCallerErrors()
    object InvalidState : TrueCallerErrors()
    class Any(message : String) : Throwable(message)
}
