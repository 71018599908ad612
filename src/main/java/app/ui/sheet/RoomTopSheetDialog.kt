package app.ui.sheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import app.databinding3.ConnectionStateBinding
import app.ui.runner.ViewActionRunner
import app.ui.support2.DbUtil
import io.garbebex.valtara.core.TopSheetBehavior
import io.garbebex.valtara.ui.connection.ConnectionStateInvoker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatDialog

class RoomTopSheetDialog(context: Context) : AppCompatDialog(
    context,
    androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert
) {

    /**
     * Plain Job, so one failing child coroutine cancels the whole scope.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    @JvmField
    var connectionAction: ConnectionStateInvoker? = null
    lateinit var binding: ConnectionStateBinding
    @JvmField
    var behavior: TopSheetBehavior<*>? = null
    @JvmField
    var job: Job? = null

    init {
        initBinding()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window?.let { DbUtil.setLightStatusBar(it, false) }
    }

    override fun onBackPressed() {
        // Back while expanded hides the sheet instead of dismissing the dialog. Any other back
        // press gets the default handling.
        if (isShowing && behavior?.state == TopSheetBehavior.STATE_EXPANDED) {
            behavior?.state = TopSheetBehavior.STATE_HIDDEN
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, when the window exists. The window then fills the screen in
        // both directions.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onStart() {
        super.onStart()
        // Posted to the root view so the sheet expands on the main thread 100 ms after start
        // (ViewActionRunner kind 3 expands this dialog's behavior).
        binding.root.postDelayed(ViewActionRunner(this, 3), 100L)
    }

    // The controller calls this on every showing; a later call replaces the pending dismiss, and the
    // dismiss listener cancels it when the sheet goes away first.
    fun scheduleDismiss(seconds: Long) {
        job?.cancel()
        job = scope.launch {
            delay(seconds * 1000)
            dismiss()
        }
    }

    private fun initBinding() {
        binding = ConnectionStateBinding.inflate(LayoutInflater.from(context))
    }
}
