package io.garbebex.profile.ui.edit.root

/**
 * The name the profile module's Koin registration (app.di17.ModuleDefinitions, ProfileViewModelDefinitions 24)
 * gives the edit-profile screen's view model, which EditProfileRootFragment asks Koin for.
 */
typealias EditProfileViewModel = EditProfileRootViewModel
