package scroll

/** The room chat list's scroll state, kept by the view model across view rebuilds. */
class ScrollState
