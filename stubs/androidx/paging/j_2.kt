// Stand-in for a paging fetcher under the short name a shrinker gave it (androidx.paging.j_2, not
// identified among paging's public classes): c is its refresh signal, c.M0(true) asks for a refresh.
package androidx.paging

import kotlinx.coroutines.flow.MutableStateFlow

class j_2 {
    class Signal {
        val requested: MutableStateFlow<Boolean> = MutableStateFlow(false)

        fun M0(refresh: Boolean) {
            requested.value = refresh
        }
    }

    @JvmField
    val c: Signal = Signal()
}
