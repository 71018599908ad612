/*
 * Members admin tab whose canManageMembers returns true through a constant flag.
 */
package room.members.admin

import io.garbebex.valtara.ui.audio.members.admin.tabs.MembersAdminBaseFragment

internal class MembersAdminTab : MembersAdminBaseFragment() {

    private val enabled = true

    override fun canManageMembers(): Boolean {
        return enabled
    }
}
