/*
 * Bottom sheet that shows the fans leaderboard as a web page, in the same way as the battle
 * leaderboard. The URL's type parameter comes from the media type in the navigation args. The
 * entity id is the room id for audio and video rooms and the signed-in user's id for anything
 * else. The built URL goes to a ProfileWebFragment as ARG_URL. Like the battle sheet, it is added
 * only when no fragment with its tag exists yet.
 */
package io.garbebex.valtara.ui.leaderboard

import io.garbebex.valtara.R
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commit
import androidx.navigation.fragment.navArgs
import app.glide.ProfileWebFragment
import app.leaderboard.args.LeaderboardCallback
import app.leaderboard.args.RoomLeaderboardDialogArgs
import app.valtara.membersheet.BaseBottomSheet
import app.support.utils.AppUtils
import environment.EnvironmentResolver
import io.valtara.domain.entity.room.RoomMediaType
import io.profile.data.repository.UserSessionStore
import org.koin.android.ext.android.inject

internal class RoomLeaderboardDialog : BaseBottomSheet<ViewDataBinding>(
    layoutId = R.layout.common_fragment_switch_content,
), LeaderboardCallback {

    private val navArgs by navArgs<RoomLeaderboardDialogArgs>()

    private val appConfig: EnvironmentResolver by inject()

    /**
     * Used only in the profile case, to supply the current user's id.
     */
    private val profileRepository: UserSessionStore by inject()

    override fun getTheme() = R.style.App_BottomSheet

    override fun onDismissed() {
        AppUtils.isAtRootDestination(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragmentTag = ProfileWebFragment::class.simpleName
        // Skips when a restored child already exists, so its page state survives recreation.
        if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {

            val fragment = ProfileWebFragment()
            fragment.arguments = Bundle().apply {
                val env = appConfig.environment
                var url = "${env.webBaseUrl()}/leaderboard/fans"
                // Any exception while building leaves url as the bare fans path, with no query
                // parameters.
                try {
                    url = Uri.parse(url).buildUpon()
                        .appendQueryParameter("type", when (navArgs.mediaType) {
                            RoomMediaType.Audio -> "AUDIO_ROOM"
                            RoomMediaType.Video -> "LIVE_ROOM"
                            else -> "PROFILE"
                        })
                        .appendQueryParameter("entityId", if (navArgs.mediaType == RoomMediaType.Audio ||
                            navArgs.mediaType == RoomMediaType.Video
                        )
                            navArgs.roomId!!
                        else
                            profileRepository.getUserId()
                        )
                        .build()
                        .toString()
                } catch (_: Throwable) {
                }
                putString("ARG_URL", url)
            }

            // Same allowStateLoss commit as the battle sheet; a lost transaction is added again on
            // the next view creation.
            childFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.container, fragment, fragmentTag)
            }
        }
    }
}
