/*
 * Shows the room assets of one asset type, taken from the navigation arguments, as a three-column
 * grid. A RoomStoreDetailsViewModel, built lazily through ViewModelInitializer, loads the list.
 * Each LiveData update is passed straight to RoomAssetAdapter.submitList. Item selection and the
 * image view's click go to dispatcher objects that carry integer codes. The view model is first
 * created in onViewCreated, when its assets are observed.
 */
package io.garbebex.valtara.ui.effects.mini.fragments.details

import valtara.adapter.RoomAssetAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.webview.base.DispatchingCallback
import app.quiz.results.ClickDispatcher
import app.databinding3.ImageRecyclerBinding
import app.selection.SpacingItemDecoration
import app.diamonds.store.ViewModelInitializer
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import app.di9.DispatchLambda
import app.valtara.store.RoomStoreDetailsFragmentArgs
import app.valtara.store.StoreDetailsProvider
import app.valtara.mapping.assetTypeName

class RoomStoreDetailsFragment: Fragment() {

    private lateinit var binding: ImageRecyclerBinding

    internal val navArgs by navArgs<RoomStoreDetailsFragmentArgs>()

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this property must be read from one thread only;
     * here that is the main thread, inside lifecycle callbacks.
     */
    private val viewModel: RoomStoreDetailsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, StoreDetailsProvider(this, 1), DispatchLambda(this, 20), 9)
    )

    internal val assetTypeLazy = lazy(StoreDetailsProvider(this, 0))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.image_recycler, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        val onItemSelection = DispatchingCallback(this, 26)
        val adapter = RoomAssetAdapter(onItemSelection)

        // The span count of 3 here must match the GridLayoutManager's 3 columns below, or the
        // spacing will not line up with the grid.
        val itemDecoration = SpacingItemDecoration(
            3, resources.getDimension(R.dimen.default_margin).toInt(),0
        )
        binding.itemList.addItemDecoration(itemDecoration)
        binding.itemList.layoutManager = GridLayoutManager(requireContext(),3)
        binding.itemList.adapter = adapter
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, while the
        // view model keeps its list for the next view.
        viewModel.assets.observe(viewLifecycleOwner, adapter::submitList)
        binding.imageView.setOnClickListener(ClickDispatcher(this, 10))
        binding.titleText.text = AssetType.assetTypeName(navArgs.assetType)
    }

}
