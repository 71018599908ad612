package app.valtara.kundli

import android.app.Application
import androidx.lifecycle.LiveData
import app.delegate.SelectableItem
import app.live.state2.LiveDataHolder
import app.sheet.ApplicationViewModel
import app.viewholders.AstroKundliDataHolder
import io.profile.api.domain.entity.AstroProfile

class SharedViewModel(application: Application) : ApplicationViewModel(application) {

    private val source = LiveDataHolder(1)
    /**
     * Only the LiveData is exposed; the holder stays private to this view model.
     */
    val liveData = source.liveData

    /** The kundli rows the selection dialog shows: the list [liveData] holds (empty at first). */
    @Suppress("UNCHECKED_CAST")
    val state: LiveData<List<SelectableItem>>
        get() = liveData as LiveData<List<SelectableItem>>

    /** The rows shown now. */
    val stateList: List<SelectableItem>
        get() = state.value.orEmpty()

    /** Shows one unselected row per profile. */
    fun setUsers(profiles: List<AstroProfile>) {
        liveData.value = profiles.map { AstroKundliDataHolder(it, false) }
    }

    /** A pressed row becomes the one selected row (GUESS: single choice; the dialog takes one). */
    fun onKundliPressed(item: AstroKundliDataHolder) {
        liveData.value = stateList.map {
            if (it is AstroKundliDataHolder) it.copy(isSelected = it.astro.userId == item.astro.userId) else it
        }
    }
}
