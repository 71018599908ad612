package app.rooms

import dispatch.DispatcherProvider

/** The rooms launcher the app module builds (app.layout3.KoinDefinition 28) with the dispatcher provider; it holds it. */
class RoomsLauncher(val dispatcherProvider: DispatcherProvider)
