/*
 * Lazy initializer for MentionFragment. Index 0 fetches the mention manager and index 1 the user
 * session store from the fragment's DI container. Any other index returns the fragment itself.
 */
package app.ui.dispatch

import app.di.DiHelper
import io.garbebex.valtara.component.mention.MentionManager
import io.garbebex.valtara.ui.audio.mention.MentionFragment
import io.profile.data.repository.UserSessionStore

class MentionFragmentSupplier(val fragment: MentionFragment, val index: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> DiHelper.get(fragment).get<MentionManager>(MentionManager::class, null, null)
            1 -> DiHelper.get(fragment).get<UserSessionStore>(UserSessionStore::class, null, null)
            else -> fragment
        }
    }
}
