/*
 * Sets the horizontal margins of a battle player container once, from the video aspect ratio, on
 * the first layout change after the listener is registered. Mode 0 treats the container as a
 * BattleAudienceView and measures its rootLayout. Other modes treat it as a BattlePlayersView and
 * measure its contentLayout. The listener removes itself first, so it never runs again.
 */
package app.battle.ui

import android.view.View
import android.widget.FrameLayout
import app.view.setMargins
import io.garbebex.valtara.ui.battle.widget.BattleAudienceView
import io.garbebex.valtara.ui.battle.widget.BattlePlayersView
import kotlin.math.min

class PlayerContainerLayoutListener(
        val aspectRatio: Float,
        val container: FrameLayout,
        val mode: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
    ) {
        when (mode) {
            0 -> {
                view.removeOnLayoutChangeListener(this)
                val audienceView = container as BattleAudienceView

                // Wider than 1.48:1 outside picture-in-picture: inset the player container, at most a quarter of the width per side
                if (aspectRatio > 1.48f && !audienceView.pipMode) {
                    val binding = audienceView.binding
                    // Each side's margin is half the extra width at this ratio, capped at width/4.
                    // For ratio 1.78 and width 1080: (1.78 - 1.48) × 1080/1.48 ≈ 218.9, which
                    // halves to 109, under the cap of 270. The cap starts to apply at a ratio of
                    // about 2.22.
                    val spaceAdj = (aspectRatio - 1.48f) * ((binding.rootLayout.width / 1.48f).toFloat())
                    val temp = (spaceAdj / 2).toInt()
                    val margin = min(temp, binding.rootLayout.width / 4)
                    val topFrame = binding.battlePlayerContainer
                    topFrame.setMargins(margin, null, margin, null)
                } else {
                    val topFrame = audienceView.binding.battlePlayerContainer
                    topFrame.setMargins(0, null, 0, null)
                }
            }
            else -> {
                view.removeOnLayoutChangeListener(this)
                val playersView = container as BattlePlayersView

                // Same rule as mode 0, but the width comes from contentLayout.
                if (aspectRatio > 1.48f && !playersView.pipMode) {
                    val binding = playersView.binding
                    val width = binding.contentLayout.width
                    val spaceAdj = (aspectRatio - 1.48f) * ((width / 1.48f).toFloat())
                    val temp = (spaceAdj / 2).toInt()
                    val margin = min(temp, width / 4)
                    val rootLayout = binding.battlePlayerContainer
                    rootLayout.setMargins(margin, null, margin, null)
                } else {
                    val rootLayout = playersView.binding.battlePlayerContainer
                    rootLayout.setMargins(0, null, 0, null)
                }
            }
        }
    }

}
