package io.garbebex.valtara.ui.home.live

import io.garbebex.valtara.R
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base3.BaseDataBindingActivity
import app.base3.StatusBarUtils
import app.common.viewmodel.AppViewModel
import viewmodel.HomeLiveActivityViewModel
import kotlin.LazyThreadSafetyMode

class HomeLiveActivity : BaseDataBindingActivity<ViewDataBinding>(R.layout.activity_home_live) {

    /**
     * Created on first access, which must come after the activity is attached. NONE skips locking,
     * so read it only from the main thread.
     */
    private val activityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[HomeLiveActivityViewModel::class.java]
    }

    override val eventSource: AppViewModel
        get() = activityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColors(this, 0, 62)
    }
}
