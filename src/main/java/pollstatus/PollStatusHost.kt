package pollstatus

/**
 * A screen that hosts the poll status dialog: the dialog's action button hands on to the first
 * resumed host it finds when it attaches.
 */
interface PollStatusHost {
    fun onActionButtonClicked()
}
