package app.callbacks

import app.battle.viewmodel.ProfileInfoFragment
import app.profile.ui2.ProfileInfoAdapter
import callbacks.ValueCallback2

/**
 * A callback whose [kind] picks what it does with the value: 26 shows a profile info page's items
 * (the profile view model's item list) in that fragment's sections adapter.
 */
class IndexedCallback(val target: Any?, val kind: Int) : ValueCallback2 {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            26 -> ((target as ProfileInfoFragment).sectionsAdapter.value as ProfileInfoAdapter).submitList(value as List<Any>?)
        }
        return Unit
    }
}
