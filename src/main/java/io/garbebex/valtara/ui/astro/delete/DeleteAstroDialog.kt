/*
 * A bottom sheet lists the astro profiles passed in its arguments and lets the user pick one to
 * delete. Tapping a row has the injected ServiceKey show a confirmation dialog on this sheet's
 * child fragment manager. When the confirmation comes back through onDeleteConfirmed, the profile
 * is handed to a resumed host among the parent's related fragments, and the sheet closes. The
 * profiles are wrapped as holders and written to the view model's store, and the list is filled
 * from the view model's observed state.
 */
package io.garbebex.valtara.ui.astro.delete

import app.adapter.ViewTypeAdapter
import app.valtara.membersheet.BaseBottomSheet
import app.databinding3.GarbebexRecyclerBinding
import app.ui.spacing.SpacingDecoration as SpacingItemDecoration
import app.delegate.DelegateListAdapter as DelegateItems
import app.room.decoration.ItemSpacing as DividerStyle
import fragmentutils.collectFragments
import listeners.DeleteConfirmationHost
import app.profile.state.ServiceKey
import app.astro.holder.AstroProfileHolder
import app.astro.holder.ItemClickCallbacks
import viewmodel.AppViewModel
import viewutils.setEdgePadding
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.d_2
import io.garbebex.valtara.R
import io.profile.api.domain.entity.AstroProfile
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAstroDialog : BaseBottomSheet<GarbebexRecyclerBinding>(R.layout.garbebex_recycler), DeleteConfirmationHost {
    private val dialogHelper: ServiceKey by inject()
    private val viewModel: AppViewModel by viewModel()

    override fun getTheme(): Int = R.style.DaggerBottomSheetDialogTheme

    /**
     * Only the first resumed host is called. If none is found, the confirmation is dropped, but
     * the sheet is still dismissed. Dismissing with state loss allowed avoids an exception when
     * state has already been saved.
     */
    override fun onDeleteConfirmed(user: AstroProfile) {
        // Forward to the first resumed host among the related fragments
        val hosts = ArrayList<DeleteConfirmationHost>()
        for (fragment in collectFragments(parentFragment)) {
            val host = fragment as? DeleteConfirmationHost
            if (host != null && fragment.isResumed) {
                hosts.add(host)
            }
        }
        hosts.firstOrNull()?.onDeleteConfirmed(user)
        dismissAllowingStateLoss()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.container.setEdgePadding(5, true)

        val viewTypes = ViewTypeAdapter(2)
        val groie = DelegateItems(viewTypes)
        val profileDelegate = ItemClickCallbacks()
        profileDelegate.callback = ::showDeleteConfirmationDialog
        // Handler slot 0 gets the row-click delegate, so tapping a profile row opens the
        // confirmation dialog.
        viewTypes.handlers[0] = profileDelegate
        binding.profiles.adapter = groie

        d_2.l(binding.profiles)

        binding.profiles.addItemDecoration(SpacingItemDecoration(DividerStyle(requireContext(), 2)))

        binding.profiles.layoutManager = LinearLayoutManager(requireContext())

        // A missing argument falls back to an empty list, so the sheet shows no rows.
        val isSelectedUserAstro = arguments?.getParcelableArrayList<AstroProfile>("args_astro_profiles") ?: emptyList<AstroProfile>()
        viewModel.store.liveData.value = isSelectedUserAstro.map { AstroProfileHolder(it) }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ::fillUpProfiles)
    }

    private fun showDeleteConfirmationDialog(user: AstroProfile) {
        dialogHelper.showDeleteConfirmationDialog(childFragmentManager, user)
    }

    /**
     * If the adapter is not a DelegateItems, the safe cast skips the update.
     */
    private fun fillUpProfiles(profiles: List<AstroProfileHolder>) {
        (binding.profiles.adapter as? DelegateItems)?.submitList(profiles)
    }
}
