/*
 * Shows the waitlist tabs in a ViewPager2 bottom sheet and keeps every tab's header in step with
 * the room's speaker count. WaitListAcceptViewModel publishes the count through acceptResult. Each
 * update walks tabFragments, which the tab fragments fill in onAttach and empty in onDetach, so
 * only tabs attached at that moment change. The tab layout mediator gives each pager position its
 * title.
 */
package io.garbebex.valtara.ui.audio.waitlist.admin

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding3.RoomTabsBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.audio.waitlist.admin.tabs.WaitlistAcceptBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.valtara.membersheet.BaseBottomSheet
import app.rooms.navigation.RoomPagerAdapter
import app.rooms.navigation.WaitListAcceptDialogArgs

class WaitListAcceptDialog : BaseBottomSheet<RoomTabsBinding>(R.layout.room_tabs) {

    /**
     * Supplies the room that is bound into the layout in onViewCreated.
     */
    internal val navArgs by navArgs<WaitListAcceptDialogArgs>()

    private val viewModel by viewModel<WaitListAcceptViewModel>()

    private var tabIndex = 0

    private var tabCount = 0

    /**
     * This dialog never adds to or clears this list; WaitlistAcceptBaseFragment adds itself on
     * attach and removes itself on detach.
     */
    internal val tabFragments = ArrayList<WaitlistAcceptBaseFragment>()

    // observe the speaker count to update the tabs
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each count is applied only to the tabs registered right then, so a tab that attaches
        // later keeps its header until the next count arrives.
        viewModel.acceptResult.observe(viewLifecycleOwner) { speakerCount ->
            updatePoolBuzzStatus(speakerCount)
        }

        binding.run {
            room = navArgs.room
            tabPager.adapter = RoomPagerAdapter(this@WaitListAcceptDialog, requireArguments(), 0)
            // Keeps up to two pages on each side of the current one created, so their fragments
            // stay attached and registered while off screen.
            tabPager.offscreenPageLimit = 2
        }

        setupTabs()
    }

    override fun getTheme(): Int {
        return R.style.GarbebexBottomSheetDialogTheme
    }

    private fun setupTabs() {
        binding.run {
            // Positions other than 0 and 1 get no title.
            tabLayout.attachViewPager2(tabPager, 0, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = getString(R.string.label_select_buzz)
                        tabIndex = 0
                    }
                    1 -> {
                        tab.text = getString(R.string.label_incoming_list)
                        tabIndex = 1
                    }
                }
            }, null)
        }
    }

    // show or hide the buzz action in every tab depending on the speaker count
    private fun updatePoolBuzzStatus(count: Int) {
        tabFragments.forEach {
            // A count of 5 hides the action, while a count of 4 takes the else branch and shows
            // it; isInvisible keeps the button's space in the layout.
            if (count > 4) {
                // all speaker seats are taken, so hide the action
                it.binding.headerView.textContent = getString(R.string.notice_all_seats_full)
                it.binding.headerView.actionButton.isInvisible = true
            } else {
                // seats are free, so show the action
                it.binding.headerView.textContent = getString(R.string.notice_tap_buzz_to_incoming_list)
                it.binding.headerView.actionButton.isVisible = true
            }
        }
    }
}
