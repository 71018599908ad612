package navigation

/** The name the menu settings page uses for [BottomNavHost] (the activity whose bottom bar it pads above). */
typealias BottomBarHost = BottomNavHost
