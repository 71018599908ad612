package callinfo

/**
 * State of a profile screen as its view model posts it (screenStateLiveData): initial, loading,
 * loaded or failed. The screen's binding shows the progress bar, the content or the error view
 * from it.
 */
abstract class UiState2 {
    override fun toString(): String = javaClass.simpleName
}
