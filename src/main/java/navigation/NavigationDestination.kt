package navigation

/** The holder of the help screens' NavController under the name the ticket effect imports. */
typealias NavigationDestination = app.nav.NavigationController
