package quaravan

import android.app.Application
import app.common.viewmodel.AppViewModel

/** The tasks-and-rewards web screen's view model: the page does the work, so it holds nothing of its own. */
class TaskAndRewardsViewModel(application: Application) : AppViewModel(application)
