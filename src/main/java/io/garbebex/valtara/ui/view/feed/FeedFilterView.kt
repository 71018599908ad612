/*
 * Shows a count in one text view: the size of a SolriNoRepository's state list, collected in the
 * view tree's lifecycle scope. setFilterProvider and each attach try to subscribe, which does
 * nothing until both a lifecycle owner and a provider exist. Setting a provider or detaching
 * resets the text to 0 and hides it, and any running collection is cancelled before a new one
 * starts.
 */
package io.garbebex.valtara.ui.view.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.databinding3.SimpleTextBindingBase
import app.solrino.FeedFilterProvider
import app.solrino.SolriNoRepository

class FeedFilterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        const val initialCount = 0
    }

    internal val binding: SimpleTextBindingBase

    private var filterProvider: FeedFilterProvider? = null

    private var job: Job? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = SimpleTextBindingBase.inflate(inflater, this, true)
    }

    fun subscribeForFilter() {
        // Before attachment there is no view-tree owner, so a provider set early returns here and
        // the attach call subscribes later.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
        val provider = filterProvider ?: return
        // Cancelling the previous job keeps just one collector writing to the text.
        job?.cancel()
        // The cast throws ClassCastException for any provider that is not a SolriNoRepository;
        // the title shows the state list's size.
        job = lifecycleOwner.lifecycleScope.launch {
            (provider as SolriNoRepository).stateFlow
                .map { it.size }
                .map { it.toString() }
                .collect {
                    binding.text.text = it.toString()
                }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribeForFilter()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching restores the initial state, so a reattached view shows 0 until the flow emits
        // again.
        binding.text.text = initialCount.toString()
        binding.text.visibility  = View.INVISIBLE
        this.job?.cancel()
    }

    fun setFilterProvider(feedFilterProvider: FeedFilterProvider) {
        this.filterProvider = feedFilterProvider
        binding.text.text = initialCount.toString()
        binding.text.visibility  = View.INVISIBLE
        subscribeForFilter()
    }

}
