/*
 * Delivers a member list to one of three refresh layouts in the members dialog's binding, chosen
 * by kind. It stops that layout's refresh spinner and hands the items to the shared adapter.
 */
package app.valtara.members

import android.view.View
import app.delegate.DelegateListAdapter
import app.databinding3.MembersListBinding
import io.garbebex.valtara.ui.video.members.list.LiveRoomMembersDialog

class MembersObserver(
    val dialog: LiveRoomMembersDialog,
    val adapter: DelegateListAdapter,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        // A value that is not a List throws before any branch runs.
        obj as List<*>
        when(kind) {
            0 -> {
                dialog.requireBinding().let {
                    it as MembersListBinding
                    it.primaryRefreshLayout.isRefreshing = false

                    adapter.setItems(obj)
                    // The empty layout shows only for an empty list: two items hide it, and zero
                    // items show it.
                    it.primaryEmptyLayout.root.visibility = if (obj.isNotEmpty()) View.GONE else View.VISIBLE
                }
            }
            1 -> {
                dialog.requireBinding().let {
                    it as MembersListBinding
                    it.secondaryRefreshLayout.isRefreshing = false

                    adapter.setItems(obj)
                    it.secondaryEmptyLayout.root.visibility = if (obj.isNotEmpty()) View.GONE else View.VISIBLE
                }
            }
            else -> {
                // The tertiary list has no empty layout to toggle.
                dialog.requireBinding().let {
                    it as MembersListBinding
                    it.tertiaryRefreshLayout.isRefreshing = false

                    adapter.setItems(obj)
                }
            }
        }
    }
}
