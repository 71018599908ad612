/*
 * Shows mention results in a recycler list. Once the view exists, it builds a list adapter,
 * assigns it to the binding's list, and collects the mention manager's result flow into a
 * collector that holds that adapter. Collection is tied to the view lifecycle, so it stops when
 * the view is destroyed. On attach, the parent fragment becomes the listener when it implements
 * the listener type.
 */
package io.garbebex.valtara.ui.audio.mention

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding3.RecyclerBinding
import app.flow.collectors.SwitchingFlowCollector
import app.callbacks.IndexedCallback as ActionDispatcher
import app.ui.binding2.BaseBindingFragment
import app.ui.dispatch.MentionFragmentSupplier
import chatprofile.ChatProfileListener as MentionListener
import io.garbebex.valtara.R
import io.garbebex.valtara.component.mention.MentionManager
import kotlin.LazyThreadSafetyMode
import purchase2.ViewModelProviderLambda
import roomlist.RoomListAdapter

class MentionFragment : BaseBindingFragment<RecyclerBinding>(R.layout.recycler_binding) {
    internal var listener: MentionListener? = null

    init {
        // View model lazy that is created but never read
        val ownerProducer = MentionFragmentSupplier(this, 2)
        lazy(LazyThreadSafetyMode.NONE, ViewModelProviderLambda(10, this, ownerProducer))
    }

    /**
     * Resolved on first access; SYNCHRONIZED makes concurrent first reads share one instance.
     */
    private val mentionViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, MentionFragmentSupplier(this, 0))

    internal val musicViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, MentionFragmentSupplier(this, 1))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when there is no parent fragment or when it does not implement
        // MentionListener.
        listener = parentFragment as? MentionListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val roomListAdapter = RoomListAdapter(this, ActionDispatcher(this, 24))
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            (mentionViewModel as MentionManager).getMentionResults()
                .collect(SwitchingFlowCollector(14, roomListAdapter, this@MentionFragment))
        }
        binding.list.adapter = roomListAdapter
    }

}
