package app.common.viewmodel

import android.app.Application

/**
 * This adds nothing, so AppViewModel can be created directly through this type.
 */
class AppViewModelFactory(app: Application) : AppViewModel(app)
