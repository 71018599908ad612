package tasks

/**
 * An action kept for later (until the user is signed in); running it runs the action. kind is
 * kept as the caller passes it.
 */
class QueuedTask(private val action: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
