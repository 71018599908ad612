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
