/*
 * Bottom sheet that shows the battle leaderboard as a web page. When the view is created, it
 * builds a URL from the environment's web base, the battle path and three query parameters taken
 * from the navigation args. It then hands that URL to a ProfileWebFragment as ARG_URL and places
 * it in the container. The tag lookup makes sure only the first creation adds the fragment; after
 * recreation, the restored child is kept as it was.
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
import app.leaderboard.args.BattleLeaderboardDialogArgs
import app.leaderboard.args.LeaderboardCallback
import app.valtara.membersheet.BaseBottomSheet
import app.support.utils.AppUtils
import environment.EnvironmentResolver
import org.koin.android.ext.android.inject

internal class BattleLeaderboardDialog : BaseBottomSheet<ViewDataBinding>(
    layoutId = R.layout.common_fragment_switch_content,
), LeaderboardCallback {

    /**
     * Read lazily from the fragment arguments on first use, here inside onViewCreated.
     */
    private val navArgs by navArgs<BattleLeaderboardDialogArgs>()

    private val appConfig: EnvironmentResolver by inject()

    override fun getTheme() = R.style.App_BottomSheet

    override fun onDismissed() {
        AppUtils.isAtRootDestination(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragmentTag = ProfileWebFragment::class.simpleName
        // After a configuration change the fragment manager restores the child under this tag, so
        // replacing it again would throw away its state.
        if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {

            val fragment = ProfileWebFragment()
            fragment.arguments = Bundle().apply {
                val env = appConfig.environment
                var url = "${env.webBaseUrl()}/leaderboard/battle"
                // If building throws, url keeps the bare path with no query parameters and the
                // page still opens.
                try {
                    // For example, base B with battle b1 and rooms r1 and r2 gives
                    // B/leaderboard/battle?entityId=b1&roomId1=r1&roomId2=r2, with the values
                    // URL-encoded by the builder.
                    url = Uri.parse(url).buildUpon()
                        .appendQueryParameter("entityId", navArgs.battleId)
                        .appendQueryParameter("roomId1", navArgs.roomId)
                        .appendQueryParameter("roomId2", navArgs.opponentRoomId)
                        .build()
                        .toString()
                } catch (_: Throwable) {
                }
                putString("ARG_URL", url)
            }

            // allowStateLoss lets the commit run even after the state is saved; the transaction
            // may then be lost on restore, and the next onViewCreated adds it again.
            childFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.container, fragment, fragmentTag)
            }
        }
    }
}
