package io.garbebex.valtara.ui.home.live

import io.garbebex.valtara.R
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base3.BaseDataBindingActivity
import app.base3.StatusBarUtils
import app.common.viewmodel.AppViewModel
import viewmodel.HomeLiveActivityViewModel
import kotlin.LazyThreadSafetyMode

class HomeLiveActivity : BaseDataBindingActivity(R.layout.activity_home_live) {

    /**
     * Created on first access, which must come after the activity is attached. NONE skips locking,
     * so read it only from the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[HomeLiveActivityViewModel::class.java]
    }

    override fun getEventSource(): AppViewModel? {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColors(this, 0, 62)
    }
}
