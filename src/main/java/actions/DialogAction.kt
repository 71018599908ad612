package actions

/** An action a dialog runs when it is closed by the user (PollYouAreKingDialog's closePollInRoom). */
fun interface DialogAction {
    fun invoke()
}
