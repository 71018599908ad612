/*
 * Shows a web leaderboard whose page is chosen by the view model's leaderboardType, with the fans
 * board scoped to one user. onCreate copies the type and user id from intent extras into the view
 * model, and getWebUrl builds the page URL from them. Page events come through a UserProfileBridge
 * and open either a user profile or a live room. Live event tracking is switched on only between
 * onStart and onStop.
 */
package io.garbebex.home.core.ui.leaderboard.ui

import io.garbebex.home.core.R
import android.net.Uri
import android.os.Bundle
import app.bridge.events.DelegateHolder
import app.bridge.events.EventParser
import app.bridge.events.UserProfileBridge
import app.bridge.events.ValueHolder
import app.common.viewmodel.AppViewModel
import app.leaderboard.LeaderboardViewModel
import app.markers2.LauncherActivityRef
import io.profile.api.launcher.ProfileNavigation
import app.webview.base.BaseWebViewActivity
import io.garbebex.home.core.domain.entity.LeaderBoardType
import io.garbebex.valtara.component.live.binding.RoomsBindingImpl
import io.profile.data.repository.UserSessionStore
import json.JsBridge
import navigation.UserProfileLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeaderBoardActivity : BaseWebViewActivity() {
    private val viewModel: LeaderboardViewModel by viewModel()

    private val userSessionStore: UserSessionStore by inject()

    private val eventParser: EventParser by inject()

    private val profileLauncherProvider: UserProfileLauncher by inject()

    private val liveRoomLauncher: LauncherActivityRef by inject()

    private val liveBindingProvider: RoomsBindingImpl by inject()

    private val presenter = UserProfileBridge(eventParser, userSessionStore)

    override fun applyTransition() {
        // The slide-up animation is always applied here, with no intent flag checked.
        overridePendingTransition(R.anim.slide_up, R.anim.nothing)
    }

    override fun getAppViewModel(): AppViewModel {
        return viewModel
    }

    override fun getJsBridge(): JsBridge {
        return presenter
    }

    override fun onJsEvent(event: Any?) {
        // DelegateHolder carries a user id and opens that profile. ValueHolder carries a room id
        // and opens the room via openCylaRa, with "UNKNOWN" as the last argument.
        when (event) {
            is DelegateHolder -> startActivity(ProfileNavigation.createProfileIntentById(
                profileLauncherProvider, this, event.ref.userId))

            is ValueHolder -> startActivity(liveRoomLauncher.openCylaRa(this, event.ref.roomId,
                "UNKNOWN"))

            else -> Unit // Ignore other event
        }
    }

    override fun getWebUrl(): String {
        return viewModel.run {
            val serverConfig = viewModel.leaderboardRepository.getEnvironment()
            when (viewModel.leaderboardType) {
                LeaderBoardType.RICH -> serverConfig.S() + "/leaderboard/rich"

                LeaderBoardType.GAME_ROOM -> serverConfig.S() + "/leaderboard/game-room"

                LeaderBoardType.FAN -> {
                    val baseUrl = serverConfig.S() + "/leaderboard/fans"
                    // The entity id is selectedTitle when set, otherwise the current user's id.
                    // Any exception while building falls back to the bare fans URL. For example,
                    // selectedTitle "42" gives .../leaderboard/fans?type=PROFILE&entityId=42.
                    runCatching {
                        val id = viewModel.selectedTitle ?: viewModel.profileRepository.getUserId()

                        with(Uri.parse(baseUrl).buildUpon()) {
                            appendQueryParameter("type", "PROFILE")
                            appendQueryParameter("entityId", id)
                            build().toString()

                        }
                    }.getOrDefault(baseUrl)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? yields null when the extra is missing or not a LeaderBoardType. Each value is
        // written to the view model only when present; otherwise the view model keeps what it
        // already holds.
        val leaderBoardType = intent.getSerializableExtra("ARG_LEADERBOARD_TYPE") as? LeaderBoardType
        val leaderboardUserId = intent.getStringExtra("ARG_LEADERBOARD_USER_ID")
        viewModel.run {
            leaderboardUserId?.let {
                viewModel.selectedTitle = it
            }

            if (leaderBoardType != null) {
                viewModel.leaderboardType = leaderBoardType
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so tracking stays on only while the activity is visible.
        liveBindingProvider.eventTracker.isTracking = true
    }

    override fun onStop() {
        super.onStop()
        liveBindingProvider.eventTracker.isTracking = false
    }
}
