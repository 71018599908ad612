package io.garbebex.valtara.ui.gifts.collection

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding3.GiftsDialogBinding
import app.di8.LazyDependencyProvider
import app.di9.DispatchLambda
import app.diamonds.store.ViewModelInitializer
import app.gifts.GiftRequest
import app.gifts.GiftSelectionListener
import app.gifts.RoomAssetListener
import app.ui.binding2.BaseBindingFragment
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

/**
 * One page of the gift dialogs' pager: the gifts of [navArgs]'s category. The gift picked here
 * goes to the dialog that holds the pager ([storeFragment]); clearing the pick tells it to drop
 * its asset.
 */
class GiftListFragment : BaseBindingFragment<GiftsDialogBinding>(R.layout.fragment_room_gift_list) {

    internal val navArgs: GiftRequest by navArgs()

    /** Owner, store and parameters come from the shared hubs (owner 2, parameters 1, view model 4). */
    val viewModel: GiftListViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, LazyDependencyProvider(this, 2), DispatchLambda(this, 1), 4)
    )

    /** The gift dialog holding this page; null while the page is not inside one. */
    val storeFragment: RoomAssetListener?
        get() = parentFragment as? RoomAssetListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.header.root.isVisible = true
        viewModel.gifts.observe(viewLifecycleOwner) { result ->
            binding.header.root.isVisible = false
            result.onSuccess { gifts -> attachList(gifts) }
            result.exceptionOrNull()?.let {
                Toast.makeText(context, it.message.orEmpty(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Shows [gifts]; each change of the single selection is handed on by [GiftSelectionListener]. */
    fun attachList(gifts: List<RoomAsset>) {
        val adapter = GiftListAdapter()
        adapter.listeners.add(GiftSelectionListener(this))
        binding.listView.adapter = adapter
        adapter.submitList(gifts)
    }
}
