package io.garbebex.valtara.ui.dm

/**
 * The exit dialog's confirm action for a paid DM (ProfileBackCallback 1 and VelveTraClickListener 0 hand it to the
 * Chat RoomExitDialog): it ends the chat through the screen's view model, as SelveRen's twin, SelveRenEndClickHandler,
 * ends the call; the screen closes when the room reports the end.
 */
class VelveTraEndCallAction(private val fragment: VelveTraFragment) : () -> Any? {
    override fun invoke(): Any? {
        fragment.viewModel.endCall()
        return Unit
    }
}
