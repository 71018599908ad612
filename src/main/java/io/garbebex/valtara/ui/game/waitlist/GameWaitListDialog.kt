/*
 * A bottom sheet with a Player page and a Speaker page, whose fragments come from the navigation
 * arguments and whose tab badges follow counts from an activity-scoped view model. onViewCreated
 * first wires the observers, then builds the pager and picks the start page, and finally attaches
 * the tab layout.
 */
package io.garbebex.valtara.ui.game.waitlist

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.databinding3.ViewPagerTabsBinding
import com.google.android.material.textview.MaterialTextView
import io.garbebex.valtara.R
import listeners.PagerChangeListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.diamonds.pager.DiamondsPagerAdapter
import app.valtara.membersheet.BaseBottomSheet
import tabs.TabViewFactory
import insets.setEdgePadding
import app.waitlist2.GameWaitListDialogArgs

/**
 * Bottom sheet with a Player page and a Speaker page of the game wait list, each with a
 * count badge fed from the view model.
 */
class GameWaitListDialog : BaseBottomSheet<ViewPagerTabsBinding>(R.layout.view_pager_tabs, false) {
    /**
     * Both badge views stay null until assigned, and updateCountBadge skips a null view.
     */
    var speakerCountView: MaterialTextView? = null
    var playerCountView: MaterialTextView? = null
    internal val viewModel: GameWaitListViewModel by activityViewModel()
    private val navArgs: GameWaitListDialogArgs by navArgs()

    override fun getTheme(): Int = R.style.BlackTransparentBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setLifecycleOwner(viewLifecycleOwner)
        // The joinEvent value drives the speaker badge and the exitEvent value drives the player
        // badge. Both values are cast to Int.
        viewModel.joinEvent.observe(viewLifecycleOwner) { speakerCount -> updateCountBadge(speakerCountView, speakerCount as Int) }
        viewModel.exitEvent.observe(viewLifecycleOwner) { playerCount -> updateCountBadge(playerCountView, playerCount as Int) }
        val tabModes = listOf(GameWaitListType.Player, GameWaitListType.Speaker)
        val fragmentFactories = listOf(navArgs.playerWaitListMode, navArgs.speakerWaitListMode)
        val adapter = DiamondsPagerAdapter(this, tabModes, fragmentFactories)
        // With only two pages, a limit of 2 keeps both page fragments created while the other one
        // is shown.
        binding.waitListPager.offscreenPageLimit = 2
        binding.waitListPager.adapter = adapter
        val tabFactory = TabViewFactory(17, tabModes, this)
        val pageChangeListener = PagerChangeListener(this, 29)
        // Page indexes follow the order of tabModes: 0 is Player and 1 is Speaker. Passing false
        // jumps to the page without a scroll animation.
        val startPage = if (navArgs.isPlayerTab()) 0 else 1
        binding.waitListPager.setCurrentItem(startPage, false)
        binding.tabLayout.attachViewPager2(binding.waitListPager, 0, pageChangeListener, tabFactory)
        binding.waitListContainer.setEdgePadding(5, true)
    }

    companion object {
        /**
         * A count of 0 or below hides the badge and clears its text. A count of 7 shows "7", 50
         * shows "50" and 51 shows "50+".
         */
        internal fun updateCountBadge(view: MaterialTextView?, count: Int) {
            view?.visibility = if (count > 0) View.VISIBLE else View.GONE
            view?.text = if (count > 0) if (count > 50) "50+" else count.toString() else ""
        }
    }
}
