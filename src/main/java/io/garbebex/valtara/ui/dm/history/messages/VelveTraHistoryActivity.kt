package io.garbebex.valtara.ui.dm.history.messages

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding3.ContentListBinding
import io.garbebex.valtara.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The message history of one paid DM session. CallbackRunnable 21 scrolls binding.recyclerView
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
        // Java callers read it before subscribeEvents; nothing shows another value.
        @JvmField
        var defaultFlag: Int = 0
    }
}
