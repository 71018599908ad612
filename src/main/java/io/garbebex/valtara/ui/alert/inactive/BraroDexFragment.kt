/*
 * Shows an inactive-room alert for the room and feed options passed as navigation arguments. The
 * user can close it, follow the room's owner, send a friend request or jump to a recommended room.
 * The arguments are passed into the Koin-provided BraroDexViewModel. Its recommended-rooms and
 * follow-status LiveData drive a three-column grid and the styling of the message and follow
 * button. Follow status is re-checked on every resume. Tapping a recommended room builds a join
 * config from the same feed options and starts the activity that the room navigator returns.
 */
package io.garbebex.valtara.ui.alert.inactive

import app.common.viewmodel.AppViewModel
import io.garbebex.valtara.R
import app.adapter.ViewTypeAdapter
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.BaseBindingFragment
import app.databinding3.InactiveAlertBinding
import app.delegate.DelegateListAdapter
import insets.setEdgePadding
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.valtara.domain.provider.feed.FeedScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.valtara.list.StateHolder as RecommendedRoomDelegate
import app.callback.ValueCallback2
import app.valtara.list.RoomShortItem
import app.brarodex.BraroDexFragmentArgs
import app.selection.SpacingItemDecoration
import app.ui.text.GradientTextSpan
import views.setCornerRadius
import repository.LiveFeedRepository as FeedItemsRepository

class BraroDexFragment : BaseBindingFragment<InactiveAlertBinding>(R.layout.room_inactive_fragment) {

    /**
     * Returns the same lazily created view model the rest of the fragment uses, so the base class
     * and this fragment share one instance.
     */
    override fun createComponent(): AppViewModel = viewModel

    internal val args by navArgs<BraroDexFragmentArgs>()
    private val launcher: LiveRoomNavigator by inject()

    private val repository: FeedItemsRepository by inject()

    /**
     * The room and feed options from the arguments reach the view model's constructor as Koin
     * parameters, so both must be readable from the navigation arguments on first access.
     */
    private val viewModel: BraroDexViewModel by viewModel {
        parametersOf(args.room, args.feedOptions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.followButton.setOnClickListener {
            viewModel.follow()
        }
        binding.inviteButton.setOnClickListener {
            viewModel.sendFriendRequest()
        }
        binding.recommendedList.adapter = DelegateListAdapter(ViewTypeAdapter(1)).apply {
            registerItem(
                RecommendedRoomDelegate().apply {
                    // ViewTypeAdapter kind 1 hands a tapped room's RoomShort to this holder's callback.
                    state = object : ValueCallback2 {
                        override fun invoke(p1: Any?): Any? = joinRoom(p1 as RoomShort)
                    }
                },
                0
            )
        }
        val recyclerView: RecyclerView = binding.recommendedList
        // Three columns. The spacing decoration below gets the same span count, so changing one
        // means changing the other to match.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        recyclerView.layoutManager = layoutManager
        binding.recommendedList.addItemDecoration(
            SpacingItemDecoration(3, resources.getDimensionPixelOffset(R.dimen.view_spacing), 0)
        )
        binding.viewModel = viewModel
        // Lets data-binding expressions that read viewModel observe its LiveData, and stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Observing with viewLifecycleOwner drops these observers when the view goes away, so
        // re-creating the view does not stack duplicate observers.
        viewModel.recommendedRoomItems.observe(viewLifecycleOwner, ::onRecommendedLoaded)
        viewModel.followStatus.observe(viewLifecycleOwner, ::onFollowingChanged)
        binding.rootView.setEdgePadding(4, true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only when the view is created, so returning from another
        // screen refreshes followStatus and, through onFollowingChanged, the message and button.
        viewModel.checkFollowStatus()
    }

    private fun joinRoom(config: RoomShort) {
        val screen = requireContext()
        // The feed category also serves as the source string given to the launcher.
        val source: String = args.feedOptions.category
        val targetOptions: FeedOptions = args.feedOptions
        val value = RoomProviderConfig(
            options = targetOptions,
            mediaType = config.mediaType,
            scope = FeedScope.Feed
        )
        val battleId = config.battleId.orEmpty()
        // Battle is chosen only for video rooms with a non-empty battleId, and the room's own id
        // is the fallback. For example, a video room with battleId "b1" joins as Battle, while any
        // other media type, or a null or empty battleId, gets Nothing.
        val extra = if (
            battleId.isNotEmpty() &&
            config.mediaType == RoomMediaType.Video
        ) JoinRoomExtra.Battle(
            battleId = config.battleId.orEmpty(),
            fallbackRoomId = config.id
        ) else JoinRoomExtra.Nothing
        // The navigator's result goes straight to the fragment's startActivity.
        launcher.openRoom(screen, config, source, value, extra)
            .let(::startActivity)
    }

    private fun onFollowingChanged(isFollowed: Boolean) {
        val data = args.room.owner
        // Uses "@username" when the owner has a non-blank username, otherwise the owner's name,
        // and a generic string when there is no owner. For example, username "x" gives "@x", and a
        // blank username with name "X" gives "X".
        val rawUsername = data?.run {
            if (username.isBlank()) name else "@$username"
        }
        val name = rawUsername ?: getString(R.string.inactive_alert_friend)
        val message = if (isFollowed) {
            getString(R.string.inactive_alert_message_followed, name)
        } else {
            getString(R.string.inactive_alert_message, name)
        }
        val colorInt = ContextCompat.getColor(requireContext(), R.color.brand_secondary)
        val colorInt2 = ContextCompat.getColor(requireContext(), R.color.brand_primary)
        binding.messageText.text = SpannableString.valueOf(
            SpannableStringBuilder(message).apply {
                // Highlights the first occurrence of the trimmed name in the formatted message. An
                // all-whitespace name stays untrimmed and is skipped by the isNotBlank check. For
                // example, "Follow @x now" with name "@x" gives indexOf 7, end 9.
                val word = name.trim().takeIf { item -> item.isNotEmpty() } ?: name
                val subStartIndex = indexOf(word)
                if (word.isNotBlank() && subStartIndex != -1) {
                    val end = subStartIndex + word.length
                    setSpan(
                        GradientTextSpan(
                            toString(),
                            word,
                            colorInt2,
                            colorInt
                        ),
                        subStartIndex,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        )

        val followBtnTextRes: Int
        // When followed, the button gets setCornerRadius(), black text and is disabled so the
        // follow can't be repeated. When not followed, it gets the gradient background, white text
        // and is enabled.
        if (isFollowed) {
            followBtnTextRes = R.string.followed
            binding.followButton.setCornerRadius()
        } else {
            followBtnTextRes = R.string.follow_account
            binding.followButton.setBackgroundResource(R.drawable.gradient_alt_rounded16)
        }
        binding.followButton.setText(
            followBtnTextRes
        )

        binding.followButton.isEnabled = !isFollowed
        if (isFollowed) binding.followButton.setTextColor(Color.BLACK)
        else binding.followButton.setTextColor(Color.WHITE)
    }

    private fun onRecommendedLoaded(values: List<RoomShortItem>) {
        // update the data
        (binding.recommendedList.adapter as? DelegateListAdapter)?.submitList(values)
    }
}
