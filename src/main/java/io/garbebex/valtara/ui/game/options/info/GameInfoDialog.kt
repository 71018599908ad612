/*
 * Bottom sheet that pages through a game's modes in tabs. It reads the game from the navigation
 * arguments and gives it to a ScreenPagerAdapter on the ViewPager2. It then attaches the tab
 * layout to that pager with a decorator and a configurator built from the game's modes list.
 */
package io.garbebex.valtara.ui.game.options.info

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import args.GameInfoDialogArgs
import app.databinding3.TabPagerBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.game.Game
import modes.ModeTabConfigurator
import app.quiz.ui.ScreenPagerAdapter
import app.valtara.membersheet.BaseBottomSheet
import tab.TabDecorator

class GameInfoDialog : BaseBottomSheet<TabPagerBinding>(
    R.layout.tab_pager, false
) {
    private val navArgs by navArgs<GameInfoDialogArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val game: Game = navArgs.game
        val gameModes = navArgs.game.modes
        val adapter = ScreenPagerAdapter(this, game, 2)

        // ViewPager2 keeps up to two pages on each side of the current one alive, so moving
        // between nearby tabs does not rebuild them.
        binding.modesPager.offscreenPageLimit = 2
        binding.modesPager.adapter = adapter

        val modeTabConfigurator = ModeTabConfigurator(27, gameModes, this)
        val tabDecorator = TabDecorator(21)
        binding.tabLayout.attachViewPager2(binding.modesPager, 0, tabDecorator, modeTabConfigurator)
    }

    /**
     * Supplies the style the bottom sheet dialog is themed with.
     */
    override fun getTheme(): Int {
        return R.style.GameInfoDialogTheme
    }
}
