package analytics2

/** The event as the network mapper names it: the same class the repository hands it. */
typealias AnalyticEventModel = GarbebexAnalyticEvent
