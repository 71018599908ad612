package io.garbebex.valtara.ui.game.matching

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding3.PulsatorBinding2
import com.bumptech.glide.Glide
import io.garbebex.valtara.R
import io.valtara.domain.entity.room.game.GameMember

/**
 * One seat of the matching screen (view_game_match_player): while empty it pulses in the seat's
 * colour; a member shows the avatar, name and level.
 */
class GameMatchPlayerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    enum class Style(val color: Int) {
        Sunset(0xFFFF6F61.toInt()), Cyan(0xFF00BCD4.toInt()), Violet(0xFF8E5CFF.toInt()), Orange(0xFFFF9800.toInt())
    }

    val binding: PulsatorBinding2 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_game_match_player, this, true)!!

    fun bind(member: GameMember?, style: Style) {
        binding.pulsatorLayout.paint.color = style.color
        val shown = if (member == null) View.INVISIBLE else View.VISIBLE
        binding.avatarView.visibility = shown
        binding.titleView.visibility = shown
        binding.labelView.visibility = shown
        if (member == null) {
            binding.pulsatorLayout.start()
            return
        }
        binding.pulsatorLayout.stop()
        binding.titleView.text = member.name
        binding.labelView.text = context.getString(R.string.main_level_label, member.level.toString())
        Glide.with(context).load(member.photo).placeholder(R.drawable.ic_profile_icon_placeholder_2).into(binding.avatarView)
    }
}
