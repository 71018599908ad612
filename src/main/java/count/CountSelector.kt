package count

import androidx.lifecycle.MutableLiveData
import app.items.StatusItem

/** The player counts a game allows as list items, the selected one marked; kind tells which list (the options pass 1). */
class CountSelector(val kind: Int) {
    val items = MutableLiveData<List<StatusItem>>()

    fun submit(counts: List<Int>, selected: Int?) {
        items.value = counts.map { StatusItem(it, it == selected) }
    }
}

class CountOption(val count: Int, val selected: Boolean)
