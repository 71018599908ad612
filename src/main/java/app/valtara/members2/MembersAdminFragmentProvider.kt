/*
 * Supplies an object for a members-admin fragment by tab index. Index 0 yields a dependency looked
 * up from the fragment's scope, and any other index yields the fragment itself.
 */
package app.valtara.members2

import N0.CursorUtil
import app.audio.focus.RoomRolesKt as MembersAdminDependency
import io.garbebex.valtara.ui.audio.members.admin.tabs.MembersAdminBaseFragment
import kB.Provider

class MembersAdminFragmentProvider(
    val fragment: MembersAdminBaseFragment,
    val index: Int,
) : Provider {

    override fun invoke(): Any = when (index) {
        0 -> CursorUtil.getScope(fragment).get<MembersAdminDependency>(MembersAdminDependency::class, null, null)
        else -> fragment
    }
}
