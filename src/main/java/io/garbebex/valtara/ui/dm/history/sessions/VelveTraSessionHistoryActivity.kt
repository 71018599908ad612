package io.garbebex.valtara.ui.dm.history.sessions

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ViewTypeAdapter
import app.delegate.DelegateListAdapter
import app.dm2.VelveTraCallbacks
import app.dm2.VelveTraThreadItem
import app.preferences.CallbackRunnable
import functions.ValueCallback2
import io.garbebex.valtara.ui.dm.history.messages.VelveTraHistoryActivity
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraThreadSession
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding3.RoomListBinding6
import app.dm.VelveTraServiceProvider
import app.dm.VelveTraSessionHistoryViewModel
import app.inspector.ClickHandler
import io.garbebex.valtara.R

/**
 * The list of past paid DM sessions (ViewTypeAdapter kind 3's rows); a session's card opens its messages. Pull to
 * refresh reloads it; after a refresh the list scrolls back to the top once the new page is shown (CallbackRunnable 23
 * reads and clears scrollToTop).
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
        val adapter = DelegateListAdapter(ViewTypeAdapter(3)).apply {
            registerItem(VelveTraCallbacks().apply {
                onThreadClick = object : ValueCallback2 {
                    override fun invoke(p1: Any?): Any? = openMessages(p1 as VelveTraThreadSession)
                }
            }, 0)
        }
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = adapter
        viewModel.sessions.observe(this) { sessions ->
            adapter.submitListAndRun(sessions.map(::toItem), CallbackRunnable(this, 23))
        }
        loadSessions(false)
    }

    /**
     * Loads the sessions; [refresh] starts again from the first page.
     */
    fun loadSessions(refresh: Boolean) {
        if (refresh) scrollToTop = true
        viewModel.loadSessions(refresh)
    }

    /** A session's row: the viewer is the user whose sessions these are, the other side the session's other member. */
    private fun toItem(session: VelveTraThreadSession): VelveTraThreadItem {
        val userId = viewModel.userId
        val otherId = if (session.initiatorUserId == userId) session.receiverUserId else session.initiatorUserId
        return VelveTraThreadItem(session, userId, VelveTraMember(otherId, otherId, "", ""))
    }

    private fun openMessages(session: VelveTraThreadSession) {
        startActivity(Intent(this, VelveTraHistoryActivity::class.java).putExtra(VelveTraHistoryActivity.EXTRA_ROOM_ID, session.roomId))
    }
}
