// A stand-in for the app's base view model (app.common.viewmodel.AppViewModel) under the short name a
// shrinker gave it (Ew.a_2, beside Ew.e_2 = EventLiveData): it adds nothing to AppViewModel.
package Ew

import android.app.Application
import app.common.viewmodel.AppViewModel

abstract class a_2(application: Application) : AppViewModel(application)
