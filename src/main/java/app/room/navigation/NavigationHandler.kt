package app.room.navigation

/** The name app.di13.KoinDefinitionLambda registers ProfileNavigator under (DefinitionLambda case 13 builds it). */
typealias NavigationHandler = ProfileNavigator
