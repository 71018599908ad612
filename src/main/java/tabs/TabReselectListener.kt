package tabs

/** The tab-reselect callback (scroll the list back to its top) under the name the private-call tabs use. */
typealias TabReselectListener = scrolling.ScrollToTop
