/*
 * Hosts a pairing screen: it inflates a data-bound layout into itself, binds a view model pulled
 * from Koin, and forwards that view model's match-expired, invite-expired and invite-declined
 * event streams to a BattleHost listener. Callers set the listener, then call subscribeToEvents
 * once the view is attached, because collection needs the view tree's lifecycle scope.
 * resetPairing tears down both the view model's pending work and the collectors.
 */
package io.garbebex.valtara.ui.battle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.battle.ui.BattlePairingViewModel
import app.databinding3.UserBinding
import io.BattleHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class BattlePairingView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet), KoinComponent {
    /**
     * Resolved on first access, which the init block forces during construction.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<BattlePairingViewModel>() }

    private val binding: UserBinding
    private val jobs = ArrayList<Job>()

    private var listener: BattleHost? = null
    init {
        val inflater = LayoutInflater.from(context)
        binding = UserBinding.inflate(inflater, this, true)
        binding.viewModel = viewModel
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.lifecycleOwner = findViewTreeLifecycleOwner()
    }

    fun setListener(listener: BattleHost) {
        this.listener = listener
    }

    fun setActive(active: Boolean) {
        viewModel._uiState.value = active
    }

    fun subscribeToEvents() {
        viewModel.attach()
        // Before attachment each launch returns null, so nothing is collected; calling again adds
        // more collectors beside the existing ones.
        subscribeForMatchExpiredEvent()?.let { jobs.add(it) }
        subscribeForInviteExpiredEvent()?.let { jobs.add(it) }
        subscribeForInviteDeclinedEvent()?.let { jobs.add(it) }
    }

    private fun subscribeForInviteDeclinedEvent(): Job? = launch {
        // Events that arrive while no listener is set are dropped.
        viewModel.inviteDeclinedEvents.collect { listener?.onInviteDeclined() }
    }

    private fun subscribeForInviteExpiredEvent(): Job? = launch {
        viewModel.inviteExpiredEvents.collect { listener?.onInviteExpired() }
    }

    private fun subscribeForMatchExpiredEvent(): Job? = launch {
        viewModel.matchExpiredEvents.collect { listener?.onMatchExpired() }
    }

    // Runs the block in the view tree's lifecycle scope; null while the view has no lifecycle owner.
    private fun launch(block: suspend CoroutineScope.() -> Unit): Job? =
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch { block() }

    fun resetPairing() {
        // Cancels work running in the view model's scope while leaving that scope usable.
        viewModel.scope.coroutineContext.cancelChildren()
        viewModel.isAwaitingResponse.value = false
        jobs.forEach { job ->
            job.cancel()
        }
        // Clearing lets a later subscribeToEvents start from an empty job list.
        jobs.clear()
    }
}
