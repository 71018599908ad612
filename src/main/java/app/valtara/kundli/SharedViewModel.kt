package app.valtara.kundli

import android.app.Application
import app.live.state2.LiveDataHolder
import app.sheet.ApplicationViewModel

class SharedViewModel(application: Application) : ApplicationViewModel(application) {

    private val source = LiveDataHolder(1)
    /**
     * Only the LiveData is exposed; the holder stays private to this view model.
     */
    val liveData = source.liveData
}
