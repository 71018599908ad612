package insets

typealias BottomInsetProvider = navigation.BottomNavHost
