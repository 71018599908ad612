package account

import android.content.Context
import app.settings.AppSettings
import app.valtara.mapping.SessionStore

/**
 * The settings store handed to RoomsBindingImpl, which keeps it and calls nothing of it; the Koin
 * definition builds it from the app settings and the context, and binds it as the SessionStore the
 * room mappers take (app.di13.KoinDefinitionLambda 25).
 */
class SettingsStore(
    val appSettings: AppSettings,
    val context: Context,
) : SessionStore()
