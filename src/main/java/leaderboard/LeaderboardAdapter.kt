/*
 * Shows a quiz leaderboard as a diffing list with one data-bound row per participant. Each bind
 * sets the participant on the binding and shows the rank icon only up to maxVisibleRank. It then
 * writes the rank number and picks an up or down arrow from the position change.
 */
package leaderboard

import io.garbebex.app.R
import list.ItemListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.DiffCallback
import io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant

class LeaderboardAdapter(val maxVisibleRank: Int) :
    ItemListAdapter<LeaderboardParticipant, RecyclerView.ViewHolder>(DiffCallback(11)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LeaderboardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_quiz_leaderboard, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds a LeaderboardViewHolder.
        holder as LeaderboardViewHolder
        val participant = getItem(position)
        holder.apply {
            binding.apply {
                this.mParticipant = participant
            }
            binding.rankIcon.visibility =
                if (participant.rank <= maxVisibleRank) View.VISIBLE else View.INVISIBLE
            binding.scoreText.text = participant.rank.toString()
            binding.badgeIcon.setImageDrawable(
                when {
                    participant.positionChange > 0 ->
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_upward_arrow)

                    participant.positionChange < 0 ->
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_downward_arrow)

                    else -> null
                }
            )
            // Applies the binding now rather than on the next frame, so recycled rows do not show
            // the previous participant.
            binding.executePendingBindings()
        }
    }
}
