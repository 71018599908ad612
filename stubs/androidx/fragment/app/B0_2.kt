// A stand-in for a list differ's finished diff under the short name a shrinker gave it
// (androidx.fragment.app.B0_2): f = the differ (recycler.SelectionState), b_2 = the generation the diff was
// run for, d = the new list, e = the callback to run once the new list is committed.
package androidx.fragment.app

class B0_2(
    @JvmField val f: Any?,
    @JvmField val b_2: Int,
    @JvmField val d: List<Any?>?,
    @JvmField val e: Any?,
)
