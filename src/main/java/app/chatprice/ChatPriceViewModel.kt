package app.chatprice

import android.app.Application
import app.common.viewmodel.AppViewModel

/** The chat price web page's view model: the base view model the web activity hands its page events to; nothing more. */
class ChatPriceViewModel(application: Application) : AppViewModel(application)
