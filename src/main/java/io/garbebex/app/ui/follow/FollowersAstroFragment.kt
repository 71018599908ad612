/*
 * Shows, as a paged list, the users linked to one profile, in following or followers mode as set
 * by the fragment arguments. Koin supplies the view model with the profile id and mode. Its
 * followers and count LiveData feed the adapter and CountObserver. A first load is queued in
 * onViewCreated, and a scroll listener registered only between onResume and onPause asks for more.
 * The toolbar gets a badge state built at construction and a title chosen by whether the shown
 * profile is the signed-in user's.
 */
package io.garbebex.app.ui.follow

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.databinding5.HomeToolbarBinding
import app.ui.spacing.SpacingDecoration
import follow.FollowListAdapter
import app.ui.binding2.BaseBindingFragment
import insets.setEdgePadding
import io.garbebex.app.R
import io.common.resources.TextProvider
import io.common.resources.toText
import io.common.ui.domain.entity.UiStateModel
import io.home.widgets.toolbar.HomeToolbarView
import io.profile.data.repository.ProfileRepository
import kotlin.LazyThreadSafetyMode
import launcher.ProfileLauncher
import profilenav.ProfileNavigator
import listeners.HomeToolbarListener
import toolbaractions.DefaultHomeToolbarListener
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pagination.PaginationScrollListener
import app.room.decoration.ItemSpacing
import app.state2.BadgeState
import app.state2.HomeToolbarConfiguration
import app.state2.TextProviderFactory

class FollowersFragment :
    BaseBindingFragment<HomeToolbarBinding>(R.layout.fragment_followers_astro) {

    /**
     * Kept across pause and resume, so the same instance is removed in onPause and added again in
     * onResume, and duplicates never stack.
     */
    private var scrollListener: PaginationScrollListener? = null

    /**
     * Resolved on the first read of viewModel, so the arguments must be set by then; they go to
     * Koin as parameters in the order profile id, mode.
     */
    private val viewModelLazy = viewModel<FollowersViewModel> {
        parametersOf(profileId, isFollowingMode)
    }
    internal val adapterLazy = lazy {
        FollowListAdapter(this)
    }
    internal val navigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ProfileNavigator()
    }
    /**
     * Must stay above toolbarState: initializers run top to bottom, and toolbarState reads this
     * lazy during construction, so the repository is fetched from Koin when the fragment object is
     * created.
     */
    @JvmField val profileRepositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ProfileRepository>()
    }
    /**
     * Computed once at construction; isMuted and homeVisible always hold opposite values taken
     * from isAuthorized().
     */
    private val toolbarState: BadgeState = BadgeState(
        isPremium = false,
        isMuted = profileRepositoryLazy.value.isAuthorized(),
        homeVisible = !profileRepositoryLazy.value.isAuthorized(),
        liveVisible = false,
        chatEnabled = false
    )
    /**
     * Uses the host activity when it implements HomeToolbarListener, else a default listener; it
     * calls requireActivity(), so it may only be read while the fragment is attached, as in
     * onViewCreated.
     */
    private val toolbarListenerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        if (requireActivity() is HomeToolbarListener) {
            requireActivity() as HomeToolbarListener
        } else {
            DefaultHomeToolbarListener()
        }
    }

    val viewModel: FollowersViewModel
        get() = viewModelLazy.value

    val profileId: String
        get() = arguments?.getString("arg_profile_id", "").orEmpty()

    val isFollowingMode: Boolean
        get() = arguments?.getBoolean("arg_is_following", false) ?: false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ProfileLauncher) {
        }
    }

    private fun onFollowItemClick(model: UserModel) {
        navigatorLazy.value.openProfile(requireActivity(), model.id)
    }

    override fun onPause() {
        super.onPause()
        scrollListener?.let {
            binding.recycler.removeOnScrollListener(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The cast relies on onViewCreated having installed a LinearLayoutManager, and that runs
        // before the first onResume.
        val layoutManager = binding.recycler.layoutManager as LinearLayoutManager
        val listener = scrollListener ?: PaginationScrollListener(layoutManager) {
            FollowersLoadAction(viewModel, 1).invoke()
        }.also {
            scrollListener = it
        }
        binding.recycler.addOnScrollListener(listener)
    }

    /**
     * Each new list swaps the placeholder content for the recycler and stops the spinner before
     * the adapter receives the list.
     */
    private fun onFollowersReceive(content: List<UserModel>) {
        showFollowersList()
        hideLoadingIndicator()
        adapterLazy.value.submitList(content)
    }

    internal fun showFollowersList() {
        binding.recycler.isVisible = true
        binding.contentInclude.root.isVisible = false
    }

    private fun onFollowerCountReceive(count: Int) {
        CountObserver(this).invoke(count)
    }

    private fun onUiStateChanged(uiState: UiStateModel) {
    }

    internal fun hideLoadingIndicator() {
        binding.progressBar.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = when (isFollowingMode) {
            true -> getString(2132017937)
            false -> getString(2132017933)
        }
        binding.logo.setImageResource(
            when (isFollowingMode) {
                true -> 2131232111
                false -> 2131232110
            }
        )
        binding.contentInclude.actionContainer.setEdgePadding(5, false)
        binding.contentInclude.actionButton.setOnClickListener {
        }
        binding.contentInclude.emptyText.setTextColor(
            ContextCompat.getColor(requireContext(), android.R.color.white)
        )
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterLazy.value
            addItemDecoration(SpacingDecoration(ItemSpacing(requireContext(), 4)))
        }

        // The first load goes through runWhenConnected with argument 0, while later loads from the
        // scroll listener use 1.
        viewModel.runWhenConnected {
            FollowersLoadAction(viewModel, 0).invoke()
        }
        binding.toolbar.setEdgePadding(6, true)
        binding.recycler.setEdgePadding(5, true)
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are not doubled when the view is recreated.
        viewModel.followers.observe(viewLifecycleOwner, ::onFollowersReceive)
        viewModel.getUiState().observe(viewLifecycleOwner) { onUiStateChanged(it as UiStateModel) }
        viewModel.followerCount.observe(viewLifecycleOwner, ::onFollowerCountReceive)
        binding.toolbar.setViewModel(toolbarState)
        // True only when the signed-in user's id equals the shown profile id, which selects the
        // own-profile titles.
        val hasPermission = profileRepositoryLazy.value.getUserId() == profileId
        // The own profile uses fixed resource texts; another profile uses a string that is trimmed
        // and stripped of every colon, so " Name: " becomes "Name".
        val title = when {
            hasPermission && isFollowingMode -> TextProvider.ResText(2132017935)

            hasPermission -> TextProvider.ResText(2132017934)

            isFollowingMode -> getString(2132018872)
                .trim()
                .replace(":", "")
                .toText()

            else -> getString(2132017936)
                .trim()
                .replace(":", "")
                .toText()
        }
        binding.toolbar.setConfiguration(
            HomeToolbarConfiguration(
                title,
                TextProviderFactory()
            )
        )
        binding.toolbar.setListener(toolbarListenerLazy.value)
    }
}
