/*
 * Shows the room assets of one asset type, taken from the navigation arguments, in a three-column
 * grid and lets the user pick one and apply it. The view model loads assets on every resume. Its
 * asset list feeds the adapter, and its view state is bound to the layout and passed to
 * RoomStyleLambda kind 0. The selection lives only in a local variable of onViewCreated, so it
 * resets whenever the view is recreated.
 */
package io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding3.GroupRecyclerBinding as RoomStyleBinding
import app.selection.SpacingItemDecoration
import io.garbebex.valtara.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import valtara.adapter.RoomAssetAdapter
import app.nav.style.RoomStyleLambda
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import app.nav.style.RoomStyleFragmentArgs
import app.valtara.assets.RoomAssetEventBus

class RoomStyleFragment : Fragment() {
    lateinit var binding: RoomStyleBinding

    private val navArgs: RoomStyleFragmentArgs by navArgs()
    /**
     * The lambda runs on first access; Koin's definition (ViewModelDefinitionA case 22) takes the
     * tab's asset type from the navigation arguments.
     */
    internal val viewModel: RoomStyleViewModel by viewModel {
        parametersOf(navArgs.assetType)
    }
    /** The room asset bus (RoomStyleFactory kind 0 resolves it from this fragment's scope). */
    internal val eventBus: RoomAssetEventBus by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RoomStyleBinding.inflate(inflater).let {
            binding = it
            binding.root
        }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only on first creation, so returning to the tab refreshes
        // the list.
        viewModel.loadAssets(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets the binding's LiveData expressions follow the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // A clicked asset is kept as the selection and shows the apply button.
        var selected: RoomAsset? = null
        val themeAdapter = RoomAssetAdapter {
            selected = it as RoomAsset
            binding.actionButton.visibility = View.VISIBLE
        }
        binding.recyclerView.run {
            adapter = themeAdapter
            addItemDecoration(
                SpacingItemDecoration(3, this@RoomStyleFragment.resources.getDimension(R.dimen.margin_standard).toInt(), 0)
            )
            layoutManager = GridLayoutManager(requireContext(), 3)
        }

        viewModel.assets.observe(viewLifecycleOwner, themeAdapter::submitList)

        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.viewState = it
            RoomStyleLambda(this, 0).invoke(it)
        }

        // The selection goes to the room asset bus, whose collector (RoomStyleEffectCollector) applies it.
        binding.actionButton.setOnClickListener {
            // A tap before any asset is clicked does nothing, since selected is still null.
            selected?.let(RoomStyleLambda(this, 1))
        }

        viewModel.error.observe(viewLifecycleOwner, ::displayError)
    }

    private fun displayError(message: String) {
        // runCatching swallows the exception requireContext throws when the fragment is detached,
        // so a late error is dropped without a toast.
        runCatching { Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() }
    }

}
