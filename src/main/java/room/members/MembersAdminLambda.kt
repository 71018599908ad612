/*
 * Mode-selected callback for the admin members dialog. Mode 0 shows the member count in the title
 * through a plural string. Any other mode builds a tab whose title is taken from a string array by
 * position, and an index outside the array throws.
 */
package room.members

import io.garbebex.app.R
import app.databinding3.AdminMembersBinding
import io.garbebex.valtara.ui.audio.members.admin.MembersAdminDialog
import ui.tabs.TabContent

class MembersAdminLambda(
    private val dialog: MembersAdminDialog,
    private val mode: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        // Both modes need an Int argument, and anything else throws before the mode is checked.
        val size = p1 as Int
        when (mode) {
            0 -> {
                val binding = dialog.binding as AdminMembersBinding
                val quantityString = dialog.resources.getQuantityString(
                    R.plurals.title_admin_members, size, size
                )
                binding.titleView.setText(quantityString)
                return Unit
            }

            else -> {
                // The value is used as an index into a string array resource
                val title = dialog.requireContext().resources.getStringArray(2130903045)[size]
                return TabContent(title)
            }
        }
    }

}
