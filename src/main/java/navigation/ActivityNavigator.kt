package navigation

/**
 * The activity navigator under the name the navigation code imports (the same navigator app.base3
 * names GarbebexActivityNavigator).
 */
typealias ActivityNavigator = app.base3.GarbebexActivityNavigator
