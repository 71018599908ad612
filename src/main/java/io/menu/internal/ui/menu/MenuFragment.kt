/*
 * Shows the profile menu screen: a header that reflects the sign-in state, a two-column grid of
 * menu rows fed by MenuViewModel, and a Compose area. onViewCreated binds the inflated layout and
 * sets up the grid, then observes the view model. The menu list goes to the adapter, and the
 * profile state redraws the header through attachProfile. Header taps and grid actions end in
 * handleAction or onMenuItemClicked, which open screens either directly or through
 * navigateToMenuAction. The login and edit-profile launchers, and every onResume, call
 * viewModel.refresh so the screen reloads after another screen closes.
 */
package io.menu.internal.ui.menu

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.currentComposer
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import auth.LoginContract
import contracts.IntentResultContract
import app.databinding.ProfileMenuBinding
import app.menu.AuthorizedUserState
import app.menu.MenuFragmentContent
import app.menu.MenuHidden
import app.menu.MenuShown
import app.menu.MenuState
import app.shader.DefaultShaderConfigProvider
import app.shader.SizedShaderConfigProvider
import app.ui.avatar.AvatarImageBinder
import app.ui.avatar.FallbackInfo
import app.ui.debounce.DebouncedClickListener as IntervalClickListener
import app.ui.recycler.ItemSpacingDecoration
import app.ui.recycler.MemberListAdapter
import binder.ChatItemBinder
import factory.ItemViewFactory
import app.ui.spacing.SpacingDecoration
import io.common.ui.fragment.BaseCoroutineFragment
import io.menu.R
import io.profile.api.domain.entity.UserGender
import menuactions.MenuActionType
import menuadapter.MenuSpanSizeLookup
import menuscreen.MenuItemHost
import navigation.MenuNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import session.SessionManager
import app.base3.GarbebexActivityNavigator
import app.diamonds.currency.DiamondHomeIntentFactory
import app.follow.factory.FollowerIntentFactory
import history.OrderHistoryNavigator
import app.menu.MenuActionInvoker
import callbacks.HomeToolbarListener
import org.koin.core.parameter.ParametersHolder
import menuentries.FourthFooter
import profile.menu.AccountTab

/**
 * Implements MenuItemHost through handleAction; the fragment inflates the layout given to the
 * constructor, and it is only bound later, in onViewCreated.
 */
internal class MenuFragment : BaseCoroutineFragment(R.layout.profile_menu), MenuItemHost {

    companion object {
        const val MENU_TAG = "MENU"
    }

    /**
     * Set in onViewCreated; attachProfile and onResume read it, so any use before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileMenuBinding

    val viewModel: MenuViewModel by viewModel()
    private val navigator: MenuNavigator by inject()
    internal val sessionManager: SessionManager by inject()
    private val menuItems: ItemViewFactory by inject()
    /**
     * Read while loginLauncher is initialized, so Koin resolves it when the fragment is
     * constructed rather than on the first tap.
     */
    private val loginContract: LoginContract by inject()
    private val itemDiffCallback by lazy { ChatItemBinder() }
    // The screens the menu grid's rows open (MenuActionInvoker); Koin resolves each on first use.
    internal val diamondIntentFactory: Lazy<DiamondHomeIntentFactory> = inject()
    internal val activityNavigator: Lazy<GarbebexActivityNavigator> = inject()
    internal val followerIntentFactory: Lazy<FollowerIntentFactory> = inject()
    internal val orderHistoryLauncher = lazy { OrderHistoryNavigator() }
    // The home toolbar's listener (MenuFragmentContent); Koin builds it from MenuActionInvoker 0's parameters.
    @JvmField
    val permissionChecker: Lazy<HomeToolbarListener> = inject { MenuActionInvoker(this, 0).invoke() as ParametersHolder }

    /**
     * Reading value resolves the navigator from Koin on the first call and returns that same
     * instance after.
     */
    fun getNavigator(): GarbebexActivityNavigator = activityNavigator.value

    // Both launchers reload the menu state when the opened screen returns; the editor's result also hands back the
    // edited profile (ProfileBackCallback 0), which the header shows at once.
    private val loginLauncher = registerForActivityResult(loginContract) { viewModel.refresh() }
    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment reaches STARTED; the edited profile is applied first, and then the state is
     * reloaded.
     */
    private val resultLauncher = registerForActivityResult(IntentResultContract()) { result ->
        result.data?.getParcelableExtra<io.profile.api.editor.EditProfileProxy>("EDIT_PROFILE_RESULT")?.let(viewModel::applyProfileEdit)
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ProfileMenuBinding.bind(null, view, R.layout.profile_menu) as ProfileMenuBinding
        // Lets the binding's own LiveData expressions follow the view lifecycle rather than the
        // fragment's, which outlives the view.
        binding.lifecycleOwner = viewLifecycleOwner

        val menuAdapter = MemberListAdapter(this, menuItems, itemDiffCallback)
        binding.bindRecyclerViews(menuAdapter)

        // Must follow bindRecyclerViews, since the menuItems observer submits its lists to this
        // adapter.
        attachViewModel(menuAdapter)

        binding.composeView.setContent {
            MenuFragmentContent(this, 1).invoke(currentComposer, 0)
        }
    }

    private fun attachViewModel(menuAdapter: MemberListAdapter) {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view gets one set instead of one more per creation.
        viewModel.menuItems.observe(viewLifecycleOwner) { menuAdapter.submitList(it) }
        viewModel.userProfileState.observe(viewLifecycleOwner, ::attachProfile)
        viewModel.events.observe(viewLifecycleOwner, ::onAction)
    }

    override fun handleAction(actionType: MenuActionType) {
        // The subscribe, personality and settings cases use context?.let, so a tap after the
        // fragment is detached opens nothing instead of throwing from requireContext.
        when (actionType) {
            MenuActionType.ProfileItemClicked -> navigateToMenuAction {
                startActivity(navigator.getProfileIntent(requireContext()))
            }
            MenuActionType.ProfileSubscribeClicked ->
                context?.let {
                    startActivity(navigator.getSubscribeActivityIntent(it), navigator.getPageActivityTransitionBundle(it))
                }
            MenuActionType.VisitPersonalityLinkClicked ->
                context?.let {
                    startActivity(navigator.getPersonalityExplorerActivity(it), navigator.getPageActivityTransitionBundle(it))
                }
            MenuActionType.EditProfileItemClicked -> navigateToMenuAction {
                resultLauncher.launch(navigator.getEditProfileIntent(requireContext()))
            }
            MenuActionType.SettingsItemClicked ->
                context?.let {
                    startActivity(navigator.getSettingsActivity(it), navigator.getPageActivityTransitionBundle(it))
                }
            MenuActionType.SignedIn -> {
                // Sign-in state is read at tap time: when signed in, the signed-in screen opens;
                // otherwise a short toast is shown, and with no context nothing happens.
                if (sessionManager.isSignedIn()) {
                    navigateToMenuAction {
                        startActivity(navigator.getSignedInIntent(requireContext()))
                    }
                } else {
                    val context = context ?: return
                    Toast.makeText(
                        context,
                        getString(R.string.this_feature_is_coming_soon),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }

    private fun onAction(action: Any?) {
        // No action is handled on this screen.
    }

    private fun attachProfile(state: MenuState) {
        val profileView = binding.profileView
        val profileBinding = profileView.binding
        // MenuHidden counts as loading: it shows the spinner and hides the group, while any other
        // state hides the spinner even when the when below leaves the views unchanged.
        val isLoading = state is MenuHidden
        profileBinding.progressBar.isVisible = isLoading
        profileBinding.group.isVisible = !isLoading
        val actionButton = profileBinding.button
        val clickArea = profileBinding.rootLayout
        val itemSubText = profileBinding.subtitleView
        val itemText = profileBinding.titleView
        val imageContainer = profileBinding.imageView

        when (state) {
            is AuthorizedUserState -> {
                val profile = state.profile
                val bio = profile.bio
                // Image paths containing "panda" get a different style than other images.
                val imageStyle = if (AC.p_2.e0(bio.avatarPath, "panda", false)) {
                    SizedShaderConfigProvider()
                } else {
                    DefaultShaderConfigProvider()
                }
                // Only FEMALE selects the female placeholder; every other gender value uses the
                // generic profile placeholder.
                val placeholder = if (bio.gender == UserGender.FEMALE) {
                    R.drawable.ic_avatar_female
                } else {
                    R.drawable.ic_profile_placeholder
                }
                AvatarImageBinder.setImageWithBackground(
                    imageContainer,
                    bio.avatarPath,
                    imageStyle,
                    placeholder,
                    FallbackInfo(bio.fullName(), profile.userId),
                )
                itemText.text = bio.fullName()
                // Hidden here because only the signed-out prompt uses the subtitle; the MenuShown
                // branch turns it back on.
                itemSubText.isVisible = false
                // Listeners are replaced on each state change, so after sign-in the header no
                // longer keeps the login handlers set by MenuShown.
                clickArea.setOnClickListener(IntervalClickListener { handleAction(MenuActionType.ProfileItemClicked) })
                actionButton.setOnClickListener(IntervalClickListener { handleAction(MenuActionType.EditProfileItemClicked) })
                actionButton.text = profileView.context.getString(R.string.edit_profile)
            }

            is MenuShown -> {
                itemText.text = profileView.context.getString(R.string.get_signed_in_text)
                itemSubText.text = profileView.context.getString(R.string.sign_in_action_text)
                itemSubText.isVisible = true
                imageContainer.applySelector(DefaultShaderConfigProvider())
                imageContainer.setImageResource(R.drawable.ic_profile_placeholder)
                // Both the row and the button start login; loginLauncher's callback refreshes the
                // view model when the login screen returns.
                clickArea.setOnClickListener(IntervalClickListener { loginLauncher.launch(Unit) })
                actionButton.setOnClickListener(IntervalClickListener { loginLauncher.launch(Unit) })
                actionButton.text = profileView.context.getString(R.string.sign_in_action)
            }

            else -> Unit
        }
        // Applies pending binding changes now rather than on the next frame, so the header matches
        // the state as soon as this returns.
        profileBinding.executePendingBindings()
    }

    fun navigateToMenuAction(action: () -> Any?) {
        // Opens screens through the base fragment's registerAction under MENU_TAG rather than
        // starting them directly; the profile, edit-profile and signed-in cases and the fourth
        // footer use it.
        registerAction(MENU_TAG) { action() }
    }

    /**
     * A footer row of the menu grid (MenuClickListener). The fourth footer shows the wallet row's
     * label and icon and opens what that row opens; what the other footers open is not known (their
     * labels are lost), so a tap on them does nothing.
     */
    fun onMenuItemClicked(footer: AccountTab) {
        if (footer == FourthFooter) navigateToMenuAction(MenuActionInvoker(this, 5))
    }

    override fun onResume() {
        super.onResume()
        val menuContainer = binding.rootLayout
        // The block makes the root visible and fades it in; Z1.v_2.a, given the container, decides
        // when the block runs.
        Z1.v_2.a(menuContainer) {
            menuContainer.isVisible = true
            menuContainer.startAnimation(AnimTransitions.fadeIn(menuContainer, fragment = this))
        }
        // Reloads on every resume, so coming back from any opened screen refreshes the menu even
        // when that screen returns no activity result.
        viewModel.refresh()
    }

    private fun ProfileMenuBinding.bindRecyclerViews(menuAdapter: MemberListAdapter) {
        // With no item animator, list updates from submitList apply without change animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = menuAdapter
        recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = MenuSpanSizeLookup(menuAdapter)
            }

        // The spacing comes from ItemSpacingDecoration, which reads the same adapter, so the gaps
        // follow the items the grid shows.
        val itemDecor = SpacingDecoration(ItemSpacingDecoration(menuAdapter, requireContext()))
        recyclerView.addItemDecoration(itemDecor)
    }
}
