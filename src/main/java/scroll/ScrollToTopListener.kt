package scroll

typealias ScrollToTopListener = scrolling.ScrollToTop
