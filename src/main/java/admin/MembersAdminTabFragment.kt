/*
 * An admin tab fragment that adds nothing to its base fragment.
 */
package admin

import io.garbebex.valtara.ui.audio.members.admin.tabs.MembersAdminBaseFragment

class MembersAdminTabFragment : MembersAdminBaseFragment() {

}
