/*
 * Wraps one call record as a home event; toString prints it as Call(call=…).
 */
package astro.home

import io.profile.domain.entity.profile.CallInformation

data class CallEvent(
    val call: CallInformation.Call,
) : HomeEvent() {
    override fun toString(): String = "Call(call=$call)"
}
