package io.garbebex.settings.ui.general

/** The settings screen's state as the activity renders it: the view model's state flow holds a SettingsState. */
typealias SettingsViewState = app.settings.actions.SettingsState
