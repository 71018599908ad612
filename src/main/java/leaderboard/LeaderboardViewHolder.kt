/*
 * Holds a leaderboard row and binds its binding class to the inflated view once.
 */
package leaderboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.LeaderboardItemBinding

class LeaderboardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: LeaderboardItemBinding = LeaderboardItemBinding.bind(view)
}
