package roomhost

typealias RoomsPageHost = scrolling.ScrollToTop
