package tabs

typealias ScrollToTop = scrolling.ScrollToTop
