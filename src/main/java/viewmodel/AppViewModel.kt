package viewmodel

import android.app.Application
import app.common.viewmodel.EventLiveData

internal class AppViewModel(application: Application) : app.common.viewmodel.AppViewModel(application) {
    /**
     * Each emitted value is a one-off signal (RoomReportSuccessDialog posts Unit and dismisses on it).
     */
    val stateHolder = EventLiveData<Any?>()
}
