package backpress

/** A page that takes the back press of its host before the host handles it itself. */
interface BackPressHandler {
    fun handleBackPress()
}
