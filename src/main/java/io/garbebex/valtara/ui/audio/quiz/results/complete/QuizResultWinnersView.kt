package io.garbebex.valtara.ui.audio.quiz.results.complete

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import app.databinding3.RoomCardBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant
import io.common.ui.views.image.WidgetImageView
import io.profile.api.domain.entity.UserGender

class QuizResultWinnersView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    val binding: RoomCardBinding = RoomCardBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    init {
        /** Hide all three places initially (the binding's three place groups, in layout order: rootLayout, bottomLayout, actionLayout) */
        binding.rootLayout.isVisible = false
        binding.bottomLayout.isVisible = false
        binding.actionLayout.isVisible = false
    }

    fun getPedestalView(): View {
        // The container ahead of the three places (slot 1 of view_quiz_result_winners).
        return binding.profileLayout
    }

    companion object {
        @JvmStatic
        fun setTextOrHide(view: TextView, text: String) {
            // Empty text makes the view INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            if (text.isNotEmpty()) {
                view.isVisible = true
                view.text = d_2.n(text)
            } else {
                view.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Shows the first three results on the three places (first, second, third) and the summary:
     * the completed message only for a participant, the total reward and the number of winners.
     * A place with no result stays hidden.
     */
    fun setWinners(winners: List<LeaderboardParticipant>, totalReward: Int, winnersCount: Int, isParticipant: Boolean) {
        // Each place: its group, avatar, name, rank, score and reward views.
        val places = listOf(
            listOf(binding.rootLayout, binding.imageView, binding.durationText, binding.shareCountText, binding.followText, binding.subtitleText),
            listOf(binding.bottomLayout, binding.badgeImage, binding.viewCountText, binding.commentCountText, binding.timeText, binding.priceText),
            listOf(binding.actionLayout, binding.iconImage, binding.likeCountText, binding.usernameText, binding.statusText, binding.originalPriceText),
        )
        winners.take(places.size).forEachIndexed { index, participant ->
            val place = places[index]
            place[0].isVisible = true
            loadAvatar(participant, place[1] as WidgetImageView)
            setTextOrHide(place[2] as TextView, participant.name)
            setRank(participant.rank, place[3] as TextView)
            setTextOrHide(place[4] as TextView, participant.score.toString())
            setTextOrHide(place[5] as TextView, participant.reward.toString())
        }
        binding.titleText.isVisible = isParticipant
        setTextOrHide(binding.footerText, totalReward.toString())
        setTextOrHide(binding.hintText, winnersCount.toString())
    }

    fun setRank(rank: Int, rankText: TextView) {
        // A negative rank hides the label but its text is still set; INVISIBLE keeps the space.
        // Rank 2, for example, formats qr_rank with "2".
        rankText.visibility = if (rank < 0) View.INVISIBLE else View.VISIBLE
        rankText.text = context.getString(R.string.qr_rank, rank.toString())
    }

    fun loadAvatar(participant: LeaderboardParticipant, avatarImage: WidgetImageView) {
        val gender = UserGender.genderMapper.fromInt(participant.gender.toIntOrNull() ?: -1)
        // Any gender other than MALE, including unrecognised values, gets the girl placeholder.
        val genderResId = when (gender) {
            UserGender.MALE -> R.drawable.ic_boy
            else -> R.drawable.ic_girl
        }
        Glide.with(context)
            .load(participant.profilePic)
            .placeholder(genderResId)
            .listener(
                AvatarRequestListener(avatarImage, participant)
            ).into(avatarImage)
    }

}
