package app.functions

import android.view.View
import app.diamonds.currency.BaseOffersFragment
import io.garbebex.diamonds.domain.entity.ProgressState
import io.garbebex.valtara.ui.view.preview.AudioChatViewModel
import kotlinx.coroutines.flow.update
import model.Waveform

/**
 * One function object shared by several callers; [kind] picks the body and how [target] is read.
 * Kind 9 (BaseOffersFragment): the offers' loading state; the shimmer shows while loading and hides
 * on success or error (as the rupee screen's progress bar does); other values leave it unchanged.
 * Kind 30 (AudioChatViewModel): a voice message's loaded waveform; its amplitudes go into the view
 * model's state for the seek bar.
 */
class ActionDispatcher(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            9 -> {
                val shimmer = (target as BaseOffersFragment).binding.shimmerList
                when (value as ProgressState?) {
                    ProgressState.LOADING -> shimmer.visibility = View.VISIBLE
                    ProgressState.SUCCESS, ProgressState.ERROR -> shimmer.visibility = View.GONE
                    else -> {}
                }
            }
            // Kind 21 (LiveNotificationPermissionActivity): the notification permission's answer; the screen
            // finishes whatever it is.
            21 -> (target as android.app.Activity).finish()
            30 -> {
                val amplitudes = (value as Waveform).amplitudes
                (target as AudioChatViewModel).state.update { it.copy(wave = amplitudes) }
            }
        }
    }
}
