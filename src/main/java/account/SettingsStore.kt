package account

import android.content.Context
import app.settings.AppSettings

/**
 * The settings store handed to RoomsBindingImpl, which keeps it and calls nothing of it; the Koin
 * definition builds it from the app settings and the context.
 */
class SettingsStore(
    val appSettings: AppSettings,
    val context: Context,
)
