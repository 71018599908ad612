/*
 * Hosts one tab of the members admin dialog: a room member list backed by a
 * MembersAdminTabsViewModel and drawn through MemberAdminAdapter. On attach the fragment registers
 * with the resumed MembersAdminDialog among the parent's fragments and replays that dialog's
 * current search text. On detach it unregisters. Search calls set the view model's query and
 * reload from the first page, while scrolling near the list edge requests the next page.
 * Subclasses shape the tab only through canManageMembers(), which feeds both the view model
 * parameters and the adapter.
 */
package io.garbebex.valtara.ui.audio.members.admin.tabs

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import valtara.members.admin.MemberAdminAdapter
import app.ui.binding2.BaseBindingFragment
import com.google.android.material.snackbar.Snackbar
import app.databinding3.RoomMembersBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.audio.members.admin.MembersAdminDialog
import io.common.ui.views.shimmer.ShimmerController
import room.members.MembersAdminDialogArgs
import app.audio.focus.RoomRolesKt
import org.koin.android.ext.android.get
import app.sheet.EdgeScrollListener
import fragmentutils.collectFragments
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

open class MembersAdminBaseFragment :
    BaseBindingFragment<RoomMembersBinding>(R.layout.room_members) {
    // Each tab has its own view model (the members tab lists the members, the managing tab the banned ones), built with
    // (can manage, room, participant) - the parameters the decompiled MembersAdminTabAction hands Koin, in the order
    // ViewModelDefinitionA reads them.
    val viewModel: MembersAdminTabsViewModel by viewModel {
        // canManageMembers() is open, so a subclass override decides the first parameter; args is
        // read here too, so the view model can only be created once the fragment has its
        // arguments.
        parametersOf(canManageMembers(), args.room, args.participant)
    }
    protected val args: MembersAdminDialogArgs by navArgs()
    /**
     * Lazy so that the role checks are resolved only on first use, not while the fragment is being
     * constructed: the DI's RoomRolesKt singleton, the type the member adapter takes (its checks
     * take the roles per call).
     */
    private val permissions by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<RoomRolesKt>()
    }
    private val shimmerController = ShimmerController()

    /**
     * The base tab never manages members; subclasses that override this get management rights in
     * both the view model and the adapter.
     */
    open fun canManageMembers(): Boolean = false

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a resumed dialog counts, so a dialog that is not resumed leaves this tab
        // unregistered and without the initial search.
        collectFragments(parentFragment).filter { it is MembersAdminDialog && it.isResumed }.firstOrNull()
            ?.let { dialog ->
                dialog as MembersAdminDialog
                dialog.fragments.add(this)
                // Replays whatever the dialog's search field already holds, or an empty query if
                // its text is null, so a newly attached tab matches the others.
                doSearch(dialog.searchWatcher.text ?: "")
            }
    }

    final override fun onDetach() {
        super.onDetach()
        collectFragments(parentFragment).filter { it is MembersAdminDialog && it.isResumed }.firstOrNull()
            ?.let { dialog ->
                dialog as MembersAdminDialog
                // Unregistering keeps the dialog from sending searches to a detached tab.
                dialog.fragments.remove(this)
            }
    }

    fun doSearch(query: String) {
        // The query is set before fetchMembers(true) because the fetch reads searchQuery.value as
        // its search key and starts again at offset 0.
        lifecycleScope.launchWhenResumed {
            viewModel.also { vm ->
                vm.searchQuery.value = query
                vm.fetchMembers(true)
            }
        }
    }

    fun clearSearchResult() {
        lifecycleScope.launchWhenResumed {
            viewModel.also { vm ->
                vm.searchQuery.value = ""
                vm.fetchMembers(true)
            }
        }
    }

    private fun displayError(message: String) {
        // Any exception from building or showing the snackbar, for example when the binding is
        // gone, is dropped.
        runCatching {
            Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            mTabsAdapter = viewModel
            // The shimmer is started here; nothing in this class stops it.
            shimmerController.showWithAnim(listHeader.shimmerLayout)
            viewModel.errorMessage.observe(viewLifecycleOwner) { displayError(it.toString()) }
            // The adapter takes the dialog found without the resumed filter, unlike onAttach.
            val adapter = MemberAdminAdapter(
                args.participant,
                canManageMembers(),
                permissions,
                collectFragments(parentFragment).filter { it is MembersAdminDialog }.firstOrNull() as MembersAdminDialog
            )
            listView.adapter = adapter
            listView.layoutManager = LinearLayoutManager(requireContext())
            // The callback calls fetchMembers(false), which continues from the number of members
            // already held.
            listView.addOnScrollListener(EdgeScrollListener(0, { viewModel.fetchMembers(false) }, 3))
            // Each posted page replaces the adapter's whole list, since the view model always
            // posts the complete merged list.
            viewModel.membersResult.observe(viewLifecycleOwner) { result ->
                adapter.submitList(result)
            }
        }
    }
}
