package profilegifts

import android.app.Application
import app.common.viewmodel.AppViewModel

/**
 * The profile gifts web screen's view model (ProfileGiftsActivity): the page does the work, so it
 * holds nothing of its own.
 */
class ProfileGiftsViewModel(application: Application) : AppViewModel(application)
