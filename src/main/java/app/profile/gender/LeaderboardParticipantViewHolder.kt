/*
 * Row holder for leaderboard participants that binds the view at construction; !! throws if the
 * bind yields null.
 */
package app.profile.gender

import androidx.databinding.DataBindingUtil
import android.view.View
import app.databinding3.ProfileHeaderBinding
import app.delegate.ItemHolder

class LeaderboardParticipantViewHolder(view: View) : ItemHolder(view) {
    val binding: ProfileHeaderBinding = DataBindingUtil.bind<ProfileHeaderBinding>(view)!!
}
