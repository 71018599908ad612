package io.garbebex.valtara.ui.dm

/**
 * The exit dialog's confirm action for a paid DM (ProfileBackCallback 1 and VelveTraClickListener 0 hand it to the
 * Chat RoomExitDialog). The end-call work of the DM screen is lost with its view model, so confirming only closes the
 * screen's activity (GUESS: SelveRen's twin, SelveRenEndClickHandler, ends the call through its view model).
 */
class VelveTraEndCallAction(private val fragment: VelveTraFragment) : () -> Any? {
    override fun invoke(): Any? {
        fragment.activity?.finish()
        return Unit
    }
}
