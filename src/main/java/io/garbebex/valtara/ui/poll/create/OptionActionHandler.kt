/*
 * Handles an option holder's action. Remove drops the holder's view and its list entry, reports
 * the remaining options, then refreshes the remove buttons; any other action only refreshes the
 * add button.
 */
package io.garbebex.valtara.ui.poll.create

class OptionActionHandler(private val optionsView: CreatePollOptionsView, private val holder: PollOptionHolder) : Function1<CreatePollOptionsView.Action, Unit> {
    override fun invoke(action: CreatePollOptionsView.Action) {
        if (action == CreatePollOptionsView.Action.Remove) {
            with(optionsView) {
                removeView(holder.binding.root)
                optionHolders.remove(holder)
                onOptionsChanged?.invoke(getOptions())
                updateRemoveButtons()
            }
        } else {
            optionsView.updateAddButton()
        }
    }
}
