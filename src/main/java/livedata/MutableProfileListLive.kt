package livedata

import androidx.lifecycle.MutableLiveData
import io.profile.api.domain.entity.AstroProfile

/**
 * The astro profile list as live data. addItem is the "add a profile" entry (id -1000) the screen
 * falls back to; with withAddItem every posted list ends with it.
 */
class MutableProfileListLive(private val withAddItem: Boolean) {

    val addItem = AstroProfile("", "", "", "", "", "", "", "", "", "", "", ADD_ITEM_ID, "", "", false)

    val liveData = MutableLiveData<List<AstroProfile>>()

    fun postValue(list: List<AstroProfile>) {
        liveData.postValue(if (withAddItem) list + addItem else list)
    }

    companion object {
        const val ADD_ITEM_ID = -1000
    }
}
