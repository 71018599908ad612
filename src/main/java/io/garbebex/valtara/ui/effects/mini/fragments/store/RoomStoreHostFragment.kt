/*
 * Hosts the store tabs in a ViewPager2 that changes page through tab clicks, and wires the view
 * model to the screen: message events become toasts, store state updates put the balance on the
 * action button, and a button tap asks the view model for a recharge. The binding is assigned in
 * onCreateView and must exist before onViewCreated uses it.
 */
package io.garbebex.valtara.ui.effects.mini.fragments.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.databinding3.TabPagerBaseBinding as RoomStoreHostBinding
import io.garbebex.valtara.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.rooms.store.FilterPagerAdapter
import ui.tabs.TabContent

class RoomStoreHostFragment : Fragment() {

    lateinit var binding: RoomStoreHostBinding
    internal val viewModel: RoomStoreHostViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RoomStoreHostBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            // Swiping is disabled, so pages change only through the tab layout.
            roomStorePager.isUserInputEnabled = false
            roomStorePager.adapter = FilterPagerAdapter(this@RoomStoreHostFragment, 0)
            // An offscreen limit equal to the number of filters keeps every tab page created
            // instead of being rebuilt when the user switches tabs.
            roomStorePager.offscreenPageLimit = resources.getStringArray(R.array.store_filters).size
            tabLayout.attachViewPager2(roomStorePager, 0, null) { position ->
                TabContent(resources.getStringArray(R.array.store_filters)[position])
            }
        }

        viewModel.messageEvent.observe(viewLifecycleOwner) {
            it.consume { message -> showMessage(message) }
        }

        viewModel.storeState.observe(viewLifecycleOwner) { state ->
            setupBalanceView(state)
        }

        binding.actionButton.setOnClickListener {
            viewModel.requestRecharge()
        }
    }

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    // The balance shows on the recharge button once the balance provider has one. GUESS: the button carries it.
    private fun setupBalanceView(state: RoomStoreState?) {
        // A null state or a null balance returns early and leaves the button's previous text in
        // place.
        val balance = state?.balance ?: return
        binding.actionButton.text = balance.toInt().toString()
    }
}
