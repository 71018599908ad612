package io.garbebex.valtara.ui.game.leaderboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding3.ProfileDetailsBinding2
import com.bumptech.glide.Glide
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.game.GameBet
import io.garbebex.valtara.domain.entity.game.GameResult
import io.valtara.domain.entity.room.game.GameMember

/**
 * One player's line of a game's results (view_game_member_result): avatar, name (the current user
 * reads as "you"), the trophy of a win or draw, and the stake won or lost when it is shown.
 */
class GameMemberResultView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** Round shows the avatar in a circle, Rect keeps its square corners. */
    enum class Style { Round, Rect }

    val binding: ProfileDetailsBinding2 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_game_member_result, this, true)!!

    fun bind(currentUserId: String?, member: GameMember, result: GameResult, bet: GameBet, showBet: Boolean) =
        bind(currentUserId, member, result, bet, Style.Round, showBet)

    fun bind(currentUserId: String?, member: GameMember, result: GameResult, bet: GameBet, style: Style, showBet: Boolean) {
        val won = result != GameResult.LOSE
        binding.textTitle.text = if (member.userId == currentUserId) context.getString(R.string.hint_you) else member.name
        val request = Glide.with(context).load(member.photo).placeholder(R.drawable.ic_profile_icon_placeholder_2)
        (if (style == Style.Round) request.circleCrop() else request).into(binding.widgetImageRank)
        binding.profileImage.visibility = if (won) View.VISIBLE else View.GONE
        binding.profileImage.setImageResource(R.drawable.ic_game_trophy)
        binding.textTitle2.visibility = if (showBet) View.VISIBLE else View.GONE
        binding.verificationIcon.visibility = if (showBet) View.VISIBLE else View.GONE
        binding.verificationIcon.setImageResource(R.drawable.ic_diamond_small)
        binding.textTitle2.text = (if (won) "+" else "-") + bet.diamonds
    }
}
