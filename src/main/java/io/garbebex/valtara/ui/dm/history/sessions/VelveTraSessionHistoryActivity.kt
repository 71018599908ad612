package io.garbebex.valtara.ui.dm.history.sessions

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding3.RoomListBinding6
import app.dm.VelveTraServiceProvider
import app.dm.VelveTraSessionHistoryViewModel
import app.inspector.ClickHandler
import io.garbebex.valtara.R

/**
 * The list of past paid DM sessions. Pull to refresh reloads it; after a refresh the list scrolls
 * back to the top once the new page is shown (CallbackRunnable 23 reads and clears scrollToTop).
 */
class VelveTraSessionHistoryActivity : AppCompatActivity() {

    // Id 3 resolves the view model through the activity's viewModelStore and Koin scope.
    val viewModel: VelveTraSessionHistoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        VelveTraServiceProvider(this, 3).invoke() as VelveTraSessionHistoryViewModel
    }

    lateinit var binding: RoomListBinding6

    // One-shot: set by a refresh, cleared after the scroll check.
    var scrollToTop = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paid_dm_session_history)
        binding.lifecycleOwner = this
        // ClickHandler 26 finishes this activity.
        binding.backButton.setOnClickListener(ClickHandler(this, 26))
        binding.refreshLayout.setOnRefreshListener { loadSessions(true) }
        loadSessions(false)
    }

    /**
     * Loads the sessions; [refresh] starts again from the first page.
     */
    fun loadSessions(refresh: Boolean) {
        if (refresh) scrollToTop = true
        viewModel.loadSessions(refresh)
    }
}
