package app.home.component

/**
 * The home screen's component, registered in the home Koin module (a factory) and built without
 * arguments; nothing reads members of it yet.
 */
class HomeComponent
