package navigation

/** The name some home pages use for [BottomNavHost]. */
typealias BottomNavigationHost = BottomNavHost
