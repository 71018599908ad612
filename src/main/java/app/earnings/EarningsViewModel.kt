package app.earnings

import android.app.Application
import app.common.viewmodel.AppViewModel

/** The earnings web page's view model: the base view model the web activity hands its page events to; nothing more. */
class EarningsViewModel(application: Application) : AppViewModel(application)
