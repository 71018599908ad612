package app.geometry2

/** The tab style that the badge views read (alpha, size, color, font): the tab layout's configuration. */
typealias TabStyleConfig = GarbebexTabConfig
