/*
 * Forwards each description string unchanged to the wrapped receiver function.
 */
package io.garbebex.help.ui.ticket.raise

class IssueDescriptionCallback(
    private val receiver: (String) -> Unit
) : (String) -> Unit {
	override fun invoke(invoke: String) {
		receiver.invoke(invoke)
	}
}
