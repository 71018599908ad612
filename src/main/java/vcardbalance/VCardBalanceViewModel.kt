package vcardbalance

import android.app.Application
import app.common.viewmodel.AppViewModel

/** The v-card balance web screen's view model: the page does the work, so it holds nothing of its own. */
class VCardBalanceViewModel(application: Application) : AppViewModel(application)
