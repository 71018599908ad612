package events

/** Keeps what it is handed (the paused room the home view model found). */
class DisposablesImpl : Disposables {
    val items = mutableListOf<Any>()

    override fun invoke(item: Any?) {
        if (item != null) items += item
    }
}
