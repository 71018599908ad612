package screen

// The search screen's events under the names its effect lambdas use: they are the searchui events
// that SearchViewModel.onEvent takes.

typealias ScreenEvent = events.SearchEvent

typealias QueryChanged = searchui.QueryChanged

/** What the screen hands the view model after a QueryChanged: the same event. */
typealias QueryUpdated = searchui.QueryChanged

typealias Clear = searchui.ClearQuery
