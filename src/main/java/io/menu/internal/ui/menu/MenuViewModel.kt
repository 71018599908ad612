/*
 * Drives the menu screen by turning a stream of token states into menu states, keeping the current
 * one in selectedMenu, and rebuilding the profile card and menu rows from it. At construction, an
 * initial rebuild, a stats refresh and collection of the auth-driven flow each start in
 * viewModelScope. Each flow value passes through AuthStateCollector, which sets selectedMenu and
 * calls onAuthStateChanged. That method refreshes or resets stats, then rebuilds. A rebuild reads
 * stats from the provider, publishes the menu state to menuStateFlow and writes the rows into the
 * menu builder's LiveData. Profile edits replace the selected signed-in state and rebuild without
 * fetching anything.
 */
package io.menu.internal.ui.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.token.Authorized
import app.auth.token.TokenState
import app.common.viewmodel.EventLiveData
import app.state2.BadgeState
import auth.AuthStateHolder
import app.profile3.ProfileSettingsManager
import io.profile.api.editor.EditProfileProxy
import io.profile.data.repository.UserSessionStore
import io.profile.domain.entity.UserProfileType
import io.profile.domain.entity.profile.ProfileEditor
import io.profile.domain.provider.UserStatsProvider
import io.profile.domain.usecase.GetUserStatsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import menubuilder.MenuBuilder
import menubuilder.ProfileApi
import profilestatus.ProfileStatusFetcher
import app.chat.items.ChatBodyItem
import app.chat.items.ChatFooterItem
import app.chat.items.ChatListItem
import app.menu.AuthorizedUserState
import app.menu.MenuShown
import app.menu.MenuState

class MenuViewModel(
    private val profileRepository: UserSessionStore,
    private val settingsSource: ProfileApi,
    private val sessionStore: ProfileSettingsManager,
    private val profileUseCase: GetUserStatsUseCase,
    private val profileProvider: UserStatsProvider,
    private val userPreferences: ProfileStatusFetcher,
    private val authState: AuthStateHolder,
    sessionFlow: Flow<TokenState>,
    private val menuStateFlow: MutableLiveData<MenuState>,
    internal var selectedMenu: MenuState = MenuShown.instance
) : ViewModel() {

    /**
     * Built once from sessionFlow. The flow is cold, so no lookup runs until collectStateChanges
     * collects it.
     */
    private val userStateFlow: Flow<MenuState> = flatMapUserState(sessionFlow)

    val events = EventLiveData<Any?>()

    /**
     * The home toolbar's config (MenuFragmentContent), read once at construction: chat shows for
     * any profile type but a teldetra one, reels only for a teldetra one.
     */
    @JvmField
    val toolbarState = profileRepository.getProfileTypeState().isEnabled().let { enabled ->
        BadgeState(false, !enabled, enabled, false, false)
    }

    /** The menu rows the screen's list shows. */
    val menuItems: LiveData<List<ChatListItem>> get() = settingsSource.menuBuilder.data

    /** The profile card's state: the signed-in profile, the plain menu, or hidden while loading. */
    val userProfileState: LiveData<MenuState> get() = menuStateFlow

    private var statsJob: Job? = null

    /**
     * Menu data init, a refresh and state collection are all launched at construction; they do
     * not wait on each other.
     */
    init {
        initMenuData()
        refresh()
        collectStateChanges()
    }

    /**
     * For each token state, flatMapLatest cancels any lookup still running for the previous one,
     * so a late profile result from an old session is never emitted.
     */
    internal fun flatMapUserState(source: Flow<TokenState>): Flow<MenuState> =
        source.flatMapLatest { session ->
            flow {
                if (session is Authorized) {
                    // A newer token state arriving during this 500 ms wait cancels this lookup
                    // before any settings are read.
                    delay(500)
                    val settings = authState.settings
                    val userId = settings.userId
                    // The user's own id is passed as both target and viewer, and the current
                    // locale's language goes in as token. A failed result becomes null.
                    val profile = authState.repository.getUserProfile(
                        id       = userId,
                        myUserId = userId,
                        token    = settings.localeProvider.current().language
                    ).getOrNull()
                    // A failed or empty lookup falls back to the plain menu rather than ending the
                    // flow.
                    val state: MenuState =
                        profile?.let { AuthorizedUserState(it) } ?: MenuShown.instance
                    emit(state)
                } else {
                    emit(MenuShown.instance)
                }
            }
        }

    private fun initMenuData() {
        // At construction selectedMenu is still whatever was passed in, MenuShown.instance by
        // default.
        viewModelScope.launch { rebuild(selectedMenu) }
    }

    private fun collectStateChanges() =
        viewModelScope.launch {
            // Collection lasts until viewModelScope is cancelled.
            userStateFlow.collect(AuthStateCollector(this@MenuViewModel))
        }

    internal fun onAuthStateChanged(userAuthState: MenuState) {
        viewModelScope.launch {
            when (userAuthState) {
                is AuthorizedUserState -> refresh()
                else                   -> profileProvider.reset()
            }
            // refresh only launches its fetch, so this rebuild may still use the old stats.
            // fetchUserStats rebuilds again once the fetch completes.
            rebuild(userAuthState)
        }
    }

    fun refresh() {
        // While statsJob is active this returns at once: no second stats fetch and no profile
        // update. The profile update is not kept in statsJob.
        if (statsJob?.isActive == true) return
        fetchUserStats()
        updateProfile()
    }

    fun applyProfileEdit(editProfileProxy: EditProfileProxy) {
        // Edits only apply while a signed-in profile is shown
        val current = selectedMenu as? AuthorizedUserState ?: return
        // The edited profile is shown directly, without reloading it from the repository.
        val updated = AuthorizedUserState(ProfileEditor.applyEdit(editProfileProxy, current.profile))
        selectedMenu = updated
        rebuild(updated)
    }

    private fun updateProfile() {
        viewModelScope.launch {
            // Profile state is only updated for an authorized session.
            if (profileRepository.isAuthorized()) {
                userPreferences.updateProfileState()
            }
        }
    }

    private fun fetchUserStats() {
        // The job is kept so that refresh skips while it is active. After the use case finishes,
        // the rebuild uses selectedMenu as it is then, not as it was when the fetch started.
        statsJob = viewModelScope.launch {
            profileUseCase.execute()
            rebuild(selectedMenu)
        }
    }

    /**
     * Work runs in a new coroutine, so callers return before the rows change. If stats reads
     * suspend, overlapping rebuilds may finish in either order, and the last one to write wins.
     */
    private fun rebuild(menu: MenuState) {
        viewModelScope.launch {
            val stats = profileProvider.getStats()
            // The card state is published before the rows. Both come from the same stats read.
            menuStateFlow.value = menu
            val builder = settingsSource.menuBuilder
            val isCreator = stats.profileType == UserProfileType.CREATOR
            // Primary rows come first, then secondary rows. An empty list from either builder adds
            // nothing.
            builder.data.value = buildList<ChatListItem> {
                MenuBuilder.buildPrimaryItems(stats, isCreator)
                    .takeIf { it.isNotEmpty() }
                    ?.let { items ->
                        if (isCreator) {
                            // Creators get a single-column list, with hasTop set on every row.
                            items.forEach { add(ChatBodyItem(it, hasTop = true, hasBottom = false)) }
                        } else {
                            // In an odd-sized grid the last item spans the full width
                            val isOdd = items.size % 2 != 0
                            items.forEachIndexed { index, item ->
                                val fullWidth = isOdd && index == items.size - 1 && (index + 1) % 2 != 0
                                add(ChatBodyItem(item, hasTop = false, hasBottom = fullWidth))
                            }
                        }
                    }
                MenuBuilder.buildSecondaryItems(isCreator)
                    .takeIf { it.isNotEmpty() }
                    ?.forEach { add(ChatFooterItem(it, isCreator)) }
            }
        }
    }
}
