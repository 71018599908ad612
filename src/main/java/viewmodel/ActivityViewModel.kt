package viewmodel

/**
 * The edit-profile activities' view model (EditProfileActivity, EditAstroProfileActivity): a plain
 * AppViewModel serving as the screen's event source, under the name those activities use (as
 * HomeLiveActivityViewModel does for the live home).
 */
typealias ActivityViewModel = app.common.viewmodel.AppViewModelFactory
