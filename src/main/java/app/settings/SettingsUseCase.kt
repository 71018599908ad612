package app.settings

import dispatch.DispatcherProvider

/**
 * The settings use case the app module builds (app.layout3.KoinDefinition 15) over the settings
 * repository and the dispatcher provider; it holds them.
 */
class SettingsUseCase(
    val repository: SettingsRepository,
    val dispatcherProvider: DispatcherProvider,
)
