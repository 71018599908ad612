package viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import app.astro.holder.AstroProfileHolder
import app.common.viewmodel.EventLiveData
import app.live.state2.LiveDataHolder

internal class AppViewModel(application: Application) : app.common.viewmodel.AppViewModel(application) {
    /**
     * Each emitted value is a one-off signal (RoomReportSuccessDialog posts Unit and dismisses on it).
     */
    val stateHolder = EventLiveData<Any?>()

    /** The rows a list sheet shows (DeleteAstroDialog's profiles), empty at first; [state] is its LiveData. */
    val store = LiveDataHolder(1)

    @Suppress("UNCHECKED_CAST")
    val state: LiveData<List<AstroProfileHolder>>
        get() = store.liveData as LiveData<List<AstroProfileHolder>>
}
