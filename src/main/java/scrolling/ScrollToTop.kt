package scrolling

/** A page whose list can be scrolled back to its first item. */
interface ScrollToTop {
    fun scrollToTop()
}
