package io.garbebex.valtara.ui.dm.history.messages

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding3.ContentListBinding
import androidx.recyclerview.widget.LinearLayoutManager
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.dm.VelveTraMessagesAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The message history of one paid DM session (its room id in [EXTRA_ROOM_ID]). CallbackRunnable 21 scrolls binding.recyclerView
 * back to the first message; SwitchLambda 5 reloads with loadMessages(false); ClickAction kind 1
 * runs subscribeEvents.
 */
class VelveTraHistoryActivity : AppCompatActivity() {

    val viewModel: VelveTraHistoryViewModel by viewModel()

    lateinit var binding: ContentListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paid_dm_history_astro)
        binding.lifecycleOwner = this
        binding.backIcon.setOnClickListener { finish() }
        val adapter = VelveTraMessagesAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        viewModel.messages.observe(this) { adapter.submit(it) }
        viewModel.chatId = intent.getStringExtra(EXTRA_ROOM_ID) ?: ""
        loadMessages(false)
    }

    /**
     * Loads the session's messages; [refresh] starts again from the first page.
     */
    fun loadMessages(refresh: Boolean) {
        viewModel.loadMessages(refresh)
    }

    fun subscribeEvents(flag: Boolean) {
        viewModel.subscribeEvents(flag)
    }

    companion object {
        /** The session's room id. */
        const val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"

        // Java callers read it before subscribeEvents; nothing shows another value.
        @JvmField
        var defaultFlag: Int = 0
    }
}
