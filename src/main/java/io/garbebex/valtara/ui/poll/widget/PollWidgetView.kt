/*
 * Inflates a poll banner, gets its poll state holder from Koin with this view's own main-thread
 * scope, and while attached collects the holder's flows to set the banner's background, subtitle,
 * vote text and visibility. Attaching starts the collectors and then a restore job. Detaching
 * cancels the collectors and resets the holder's flows to a hidden, ended viewer state. Visibility
 * is mirrored into a public flow, and the keyboard and toolbox flags set the top margin.
 */
package io.garbebex.valtara.ui.poll.widget

import io.garbebex.valtara.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.databinding3.ListItemBinding3
import config.KoinHolder
import io.garbebex.valtara.domain.entity.poll.PollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import app.live.poll.PollStateHolder
import viewutil.applyMargins

/**
 * Poll banner shown in a live room. While attached to a window it observes the state flows of its
 * view model and renders the banner background, subtitle and visibility from them.
 */

class PollWidgetView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs), KoinComponent {
    /**
     * Runs on Main so collectors can touch views. Detach cancels only its children, so the scope
     * can still launch when the view is attached again.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val binding: ListItemBinding3 = ListItemBinding3.inflate(
        LayoutInflater.from(context), this, true
    )

    // The poll state's builder (app.di13.ModuleDefinition 0) takes the CoroutineScope it runs in: this view's scope.
    private val viewModel: PollStateHolder by inject { parametersOf(scope) }

    var onPollClicked: (() -> Unit)? = null

    private val visibleState = MutableStateFlow(false)

    val visible: StateFlow<Boolean> = visibleState

    /**
     * The inject delegate resolves through this Koin instance rather than a global context.
     */
    override fun getKoin(): Koin = KoinHolder.koin()

    private fun applySubtitle(subtitle: String) {
        // Reads the render mode's current value. The render-mode collector only redraws the
        // background, so a mode change alone does not re-run this check.
        if (viewModel.renderModeState.value == PollRenderMode.Viewer && subtitle.isNotEmpty()) {
            binding.nameView.text = subtitle
            binding.nameView.visibility = View.VISIBLE
        } else {
            binding.nameView.visibility = View.GONE
        }
    }

    /**
     * Two flags pick one of four backgrounds. Each of the two collectors passes the other flow's
     * current value, so a change to either flag redraws the banner.
     */
    private fun applyBackground(renderMode: PollRenderMode, pollStatus: PollState) {
        if (renderMode == PollRenderMode.Viewer && pollStatus == PollState.Active) {
            binding.contentLayout.setBackgroundResource(R.drawable.bg_strip_viewer_active)
        } else if (renderMode == PollRenderMode.Viewer) {
            binding.contentLayout.setBackgroundResource(R.drawable.bg_strip_viewer_ended)
        } else if (pollStatus == PollState.Active) {
            binding.contentLayout.setBackgroundResource(R.drawable.bg_strip_viewer_host)
        } else {
            binding.contentLayout.setBackgroundResource(R.drawable.bg_strip_viewer_host_ended)
        }
    }

    fun resetPoll() {
        // Cancelling the restore job also stops the event listener launched inside it, before the
        // flows are reset.
        viewModel.restoreJob?.cancel()
        viewModel.roomComponent.unbind()
        viewModel.renderModeState.value = PollRenderMode.Viewer
        viewModel.visibilityState.value = false
        viewModel.questionState.value = ""
        viewModel.voteCountState.value = ""
        viewModel.pollStateFlow.value = PollState.Ended
        binding.contentLayout.visibility = View.GONE
        visibleState.value = false
    }

    fun restoreState() {
        viewModel.restoreJob?.cancel()
        // Any previous job is cancelled first, so at most one restore runs from here at a time.
        viewModel.restoreJob = viewModel.scope.launch { restorePollState(viewModel) }
    }

    init {
        binding.contentLayout.visibility = View.GONE
        binding.contentLayout.setOnClickListener {
            onPollClicked?.invoke()
        }
    }

    private fun updateMargins(renderMode: PollRenderMode) {
        val screenHeight = context.resources.displayMetrics.heightPixels
        // Example: on a 1920-pixel-high screen in viewer mode, with no keyboard and the toolbox
        // not both visible and collapsed, 1920 / 3.5 = 548.57, which truncates to 548.
        val topMargin = when {
            renderMode != PollRenderMode.Viewer || keyboardVisible -> 0
            toolboxVisible && toolboxCollapsed -> 0
            else -> (screenHeight / 3.5f).toInt()
        }
        applyMargins(top = topMargin)
    }

    var keyboardVisible: Boolean = false
        set(value) {
            // Each of the three flags recomputes the margin with the current render mode as soon
            // as it is set.
            field = value
            updateMargins(viewModel.renderModeState.value)
        }

    var toolboxCollapsed: Boolean = false
        set(value) {
            field = value
            updateMargins(viewModel.renderModeState.value)
        }

    var toolboxVisible: Boolean = false
        set(value) {
            field = value
            updateMargins(viewModel.renderModeState.value)
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Background depends on two flows, so both the render-mode and poll-state collectors call
        // applyBackground.
        scope.launch { viewModel.renderModeState.collect { applyBackground(it, viewModel.pollStateFlow.value) } }
        scope.launch { viewModel.visibilityState.collect { binding.contentLayout.isVisible = it; visibleState.value = it } }
        scope.launch { viewModel.pollStateFlow.collect { applyBackground(viewModel.renderModeState.value, it) } }
        scope.launch { viewModel.voteCountState.collect { binding.votesView.text = it } }
        scope.launch { viewModel.questionState.collect { applySubtitle(it) } }
        scope.launch { viewModel.selectedIndexState.collect { } }
        // Called after the collectors are launched, so the values the restore writes are rendered
        // by them.
        restoreState()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.coroutineContext.cancelChildren()
        // Hides the content and clears the holder's flows, so the next attach starts from the
        // viewer default.
        resetPoll()
    }

}
