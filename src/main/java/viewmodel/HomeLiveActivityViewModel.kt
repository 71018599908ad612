package viewmodel

/**
 * The live home activity's view model: a plain AppViewModel (the activity's view-model lookup
 * resolves AppViewModelFactory for it), under the name the activity uses.
 */
typealias HomeLiveActivityViewModel = app.common.viewmodel.AppViewModelFactory
