/*
 * Builds values for the audio tab by mode. Mode 0 gives injection parameters, mode 2 gives a
 * header whose action is another instance of this class in mode 3, and every other mode starts a
 * tracked login.
 */
package app.feed.pager

import io.garbebex.app.R

import app.ui.transition.TransitionConfig
import org.koin.core.parameter.ParametersHolder
import feedhost.HeaderState as HeaderAction
import io.garbebex.valtara.ui.home.community.HomeAudioAuthCallback
import io.garbebex.valtara.ui.home.community.HomeAudioFragment

internal class HomeAudioTabFactory(
    private val fragment: HomeAudioFragment,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            // Consumers that read these parameters by position depend on this order of context,
            // transition config and tracker.
            0 -> ParametersHolder(
                mutableListOf<Any?>(
                    fragment.requireContext(),
                    TransitionConfig(
                        "AUDIO_TAB"
                    ),
                    fragment.tracker
                )
            )

            2 -> HeaderAction(
                title = fragment.getString(R.string.action_new_audio_room),
                action = HomeAudioTabFactory(fragment, 3)
            )

            else -> {
                val callback = HomeAudioAuthCallback(fragment)
                fragment.tracker.login("AUDIO_TAB") { logged, method -> callback.invoke(logged, method) }
                Unit
            }
        }
    }
}
