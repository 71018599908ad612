package app.koin.lambdas

/**
 * The view model definitions kept at run time: the instances already built and the factories
 * that build them, each keyed by what they are registered under. DispatchLambda(20) clears both.
 */
class ViewModelDefinitions {
    val instances = HashMap<Any, Any>()
    val factories = HashMap<Any, Any>()
}
