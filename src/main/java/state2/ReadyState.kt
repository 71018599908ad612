/*
 * App check state that carries a token and prints it as "Ready [token]".
 */
package state2

import appcheck.AppCheckState

class ReadyState(
    val token: String,

    ) : AppCheckState() {

    override fun toString(): String {
        return "Ready [$token]"
    }
}
