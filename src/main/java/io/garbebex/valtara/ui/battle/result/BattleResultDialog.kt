/*
 * Shows a battle's outcome in a bottom sheet. The status from the navigation arguments picks one
 * image, title and subtitle set, and the diamond count is shown under whichever result applies.
 */
package io.garbebex.valtara.ui.battle.result

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import battle.BattleResultDialogArgs
import app.valtara.membersheet.BaseBottomSheet
import app.databinding3.BattleResultDialogBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.battle.BattleResultStatus

class BattleResultDialog : BaseBottomSheet<BattleResultDialogBinding>(R.layout.battle_result_dialog) {

    /**
     * The Navigation delegate resolves this lazily from the fragment's arguments, so it is first
     * read in onViewCreated, once the binding exists.
     */
    private val navArgs by navArgs<BattleResultDialogArgs>()

    override fun getTheme(): Int = R.style.BattleResult

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(navArgs) {
            when (status) {
                BattleResultStatus.WIN -> {
                    binding.resultImage.setImageResource(R.drawable.battle_result_win_image)
                    binding.titleText.setText(R.string.battle_result_win_title)
                    binding.subtitleText.setText(R.string.battle_result_win_subtitle)
                }
                BattleResultStatus.LOSE -> {
                    binding.resultImage.setImageResource(R.drawable.battle_result_lose_image)
                    binding.titleText.setText(R.string.battle_result_lose_title)
                    binding.subtitleText.setText(R.string.battle_result_lose_subtitle)
                }
                BattleResultStatus.DRAW -> {
                    binding.resultImage.setImageResource(R.drawable.battle_result_draw_image)
                    binding.titleText.setText(R.string.battle_result_draw_title)
                    // Only the draw subtitle is a format string, with percentageWin filling its
                    // placeholder; the win and lose subtitles are fixed text.
                    binding.subtitleText.text = getString(R.string.battle_result_draw_subtitle, percentageWin)
                }
            }
            // This sits after the when block, so every status shows diamonds as its toString text.
            binding.diamondsText.text = diamonds.toString()
        }
    }
}
