package events

/**
 * Takes what a call hands back for the caller to keep until it is done with it (the home view
 * model hands it the paused room).
 */
fun interface Disposables {
    operator fun invoke(item: Any?)
}
