/*
 * Shows the room store as a list. The RecyclerView gets a MultiTypeAdapter whose two callbacks are
 * AssetSelectionHandler instances, and RoomStoreViewModel's storeItems feed that adapter. A
 * section name that is not an AssetType makes valueOf throw. The handlers emit through viewModel,
 * which comes from StoreViewModelProvider index 0.
 */
package app.room.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding3.RecyclerListBinding7
import app.dialogs.MultiTypeAdapter
import app.liveroom.viewmodel.ViewModelFactoryProvider
import androidx.databinding.DataBindingUtil
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.store.RoomStoreViewModel

class StoreTabFragment : Fragment() {

    private lateinit var binding: RecyclerListBinding7


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is inflated without a parent, so the container's layout params are not applied
        // to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_room_store, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the binding to the view lifecycle ends its observations when the view is
        // destroyed, while the fragment may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        val adapter = MultiTypeAdapter(
            listener =AssetSelectionHandler(this,0) ,
            handler =AssetSelectionHandler(this,1)
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        (storeViewModelLazy.value as RoomStoreViewModel).storeItems.observe(viewLifecycleOwner) { items ->
            // The store's sections, keyed by AssetType name (AssetSectionsMapper), become the adapter's
            // (type, assets) rows.
            adapter.submitList(items?.map { (type, assets) -> AssetType.valueOf(type) to assets })
        }
    }


/**
 * NONE skips locking, so this lazy must be read from one thread only.
 */
private val storeViewModelLazy = lazy(LazyThreadSafetyMode.NONE,
        ViewModelFactoryProvider(this, StoreViewModelProvider(this, 1), 20))
    /**
     * It is typed Any because the provider returns Any, which is why AssetSelectionHandler casts
     * it.
     */
    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, StoreViewModelProvider(this, 0))
}
