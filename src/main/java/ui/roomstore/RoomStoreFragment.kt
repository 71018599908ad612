/*
 * Shows room style tabs in a ViewPager2 with a linked tab layout whose titles come from
 * TabCallback. It also reacts to action events from the view model's styleItems. The binding is
 * inflated in onCreateView and wired in onViewCreated. Because binding and pagerAdapter are
 * lateinit, reading them before onViewCreated throws.
 */
package ui.roomstore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.garbebex.valtara.R
import app.databinding3.TabPagerBaseBinding
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.RoomStyleMainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import storeevents.StoreActionEvent
import storeevents.StoreEvent
import tasks.EventRunnable

class RoomStoreFragment : Fragment() {

    internal lateinit var binding: TabPagerBaseBinding
    internal lateinit var pagerAdapter: RoomStorePagerAdapter

    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    private val viewModel: RoomStyleMainViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TabPagerBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding expressions in the layout then follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        pagerAdapter = RoomStorePagerAdapter(this)
        binding.roomStorePager.adapter = pagerAdapter
        // Setting the offscreen limit to the number of tab titles keeps every page alive. For
        // example, five titles keep all five pages created.
        binding.roomStorePager.offscreenPageLimit = resources.getStringArray(R.array.room_style_tabs).size
        binding.tabLayout.attachViewPager2(binding.roomStorePager, 0, null, TabCallback(this))

        // Observed with the view lifecycle, so no events arrive after the view is destroyed.
        // Events that are not StoreActionEvent are ignored.
        viewModel.styleItems.observe(viewLifecycleOwner) { event: StoreEvent ->
            // Action events are handled 100 ms later on the root view.
            if (event is StoreActionEvent) {
                binding.root.postDelayed(EventRunnable(7, this, event), 100L)
            }
        }
    }
}
