/*
 * Hosts the live-rooms home layout. Its view model is built lazily, on first access and without a
 * thread lock, and it is handed to the base activity as the event source.
 */
package io.garbebex.valtara.ui.home.live

import io.garbebex.valtara.R
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.provider.SwitchProvider
import app.base3.BaseDataBindingActivity
import app.base3.StatusBarUtils
import app.common.viewmodel.AppViewModel
import viewmodel.HomeLiveActivityViewModel
import kotlin.LazyThreadSafetyMode

class HomeLiveActivity : BaseDataBindingActivity<ViewDataBinding>(R.layout.activity_home_live_rooms) {

    private val activityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Koin makes it in this activity's store (SwitchProvider's kind 25); the class has no no-argument constructor.
        SwitchProvider(this, 25)() as HomeLiveActivityViewModel
    }

    /**
     * The first read of this getter triggers the lazy creation above, so the view model exists
     * before any event is read from it.
     */
    override val eventSource: AppViewModel
        get() = activityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar colours are applied only after the base activity's own setup has run.
        StatusBarUtils.setStatusBarColors(this, 0, 62)
    }
}
