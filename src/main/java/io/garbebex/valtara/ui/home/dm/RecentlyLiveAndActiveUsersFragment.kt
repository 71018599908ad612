package io.garbebex.valtara.ui.home.dm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banners.model.StateHolder
import app.delegate.DelegateListAdapter
import app.feed.adapter.SolriNoDelegate
import app.images.ImageLoader
import app.room.listener.ClickHandlers
import app.room.listener.RoomMediaItem
import io.garbebex.valtara.R
import io.profile.api.launcher.ProfileNavigation
import io.valtara.domain.entity.feed.FeedCategoryViewType
import io.valtara.domain.entity.room.RoomMediaType
import kB.k_2
import kotlinx.coroutines.launch
import navigation.UserProfileLauncher
import org.koin.android.ext.android.get
import repository.LiveFeedRepository
import room.feed.ProfileData
import room.feed.SolriNoModel

/**
 * The chat tab filter's list (FeedMainFragmentDirections): the chat feed's creators, only the live ones when the
 * "isLive" argument says so; a row opens the user's profile.
 */
class RecentlyLiveAndActiveUsersFragment : Fragment(R.layout.fragment_recently_live_and_active_users) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isLive = requireArguments().getBoolean("isLive")
        val adapter = DelegateListAdapter(SolriNoDelegate(FeedCategoryViewType.List, get<ImageLoader>(), get<StateHolder>()))
        adapter.registerItem(ClickHandlers().apply {
            itemClickHandler = object : k_2 {
                override fun invoke(p1: Any?): Any? {
                    startActivity(ProfileNavigation.createProfileIntentById(get<UserProfileLauncher>(), requireContext(), (p1 as SolriNoModel).userId))
                    return Unit
                }
            }
        }, 0)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        viewLifecycleOwner.lifecycleScope.launch {
            get<LiveFeedRepository>().getRoomsFeed(0, 15, null, null, RoomMediaType.Chat, null, null, null, null)
                .onSuccess { (users, _) ->
                    adapter.submitList(users.filter { !isLive || it.profileData.status == ProfileData.Status.Live }.map { RoomMediaItem(it, RoomMediaType.Chat) })
                }
        }
    }
}
