package app.navigation.tabs

/** The discover tab's settings marker that the dependency graph passes to [DiscoverConfigHolder]; it holds nothing. */
class TabConfigMarker
