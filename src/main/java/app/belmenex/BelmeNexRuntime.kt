package app.belmenex

/**
 * A two-slot holder: the live room invite view model keeps its saved state in one (the application
 * in [primary], the state's live data in [secondary]). Only the slots that caller uses.
 */
class BelmeNexRuntime {
    var primary: Any? = null
    var secondary: Any? = null
}
