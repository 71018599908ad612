/*
 * Full-screen alert dialog whose content is driven by a TopSheetBehavior, showing a message, an
 * optional icon, an optional action button and a close icon. showAlert is the entry point. On the
 * first call, while the dialog is not showing, it inflates the layout and shows the dialog. Every
 * call then refills the content through populate, so an alert that is already showing is updated
 * in place. onStart moves the sheet to state 3 after a short delay. An optional timer and the back
 * key move it to other states, and dismissing the dialog cancels the timer.
 */
package io.garbebex.valtara.ui.dialogs.live

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding3.GradientActionBinding
import dialog.BaseDialog
import io.garbebex.valtara.R
import io.garbebex.valtara.core.TopSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.dialog2.DialogSlideListener
import windowutils.fitSystemWindows

class LiveAlertDialog(context: Context) : BaseDialog(context, R.style.DialogTheme) {

    /**
     * Main-dispatcher scope from which the optional auto-hide timer is launched.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * The pending timer, cancelled on dismiss and before each populate, so at most one timer from
     * populate is live.
     */
    var dismissJob: Job? = null

    private lateinit var binding: GradientActionBinding
    internal var behavior: TopSheetBehavior<FrameLayout>? = null

    /**
     * Read by onBackPressed and overwritten by each populate from showAlert's argument.
     */
    private var backPressEnabled = true

    init {
        setUp()
    }

    private fun initialize(context: Context) {
        // Called only while the dialog is not showing, so each fresh show inflates a new binding
        // and behavior.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_live_alert, null, false)
        behavior = TopSheetBehavior.from(binding.cl)?.apply {
            // Register the slide listener only once
            val slideListener = DialogSlideListener(dialog = this@LiveAlertDialog)
            // A new listener instance is made on every call, so this check depends on how
            // DialogSlideListener defines equality.
            if (!callbacks.contains(slideListener)) {
                callbacks.add(slideListener)
            }
        }
        // Tapping this view moves the sheet to state 5 instead of calling dismiss directly.
        binding.view.setOnClickListener {
            behavior?.setState(5)
        }
        setOnDismissListener { dismissJob?.cancel() }
        setContentView(binding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window?.let { fitSystemWindows(it, false) }
    }

    override fun onBackPressed() {
        // With back press disabled, the key is swallowed entirely.
        if (!backPressEnabled) return
        // While showing in state 3, back moves the sheet to state 5; in every other case the
        // default back handling runs.
        if (isShowing && behavior?.state == 3) {
            behavior?.setState(5)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    private fun populate(
        message: String,
        @DrawableRes iconRes: Int?,
        @DrawableRes backgroundRes: Int,
        backPressEnabled: Boolean,
        delay: Long,
        buttonText: String?,
        onButtonClick: (() -> Unit)?,
        onCloseClick: (() -> Unit)?
    ) {
        // Cancelling first makes a repeated showAlert replace the countdown. For example, delay
        // 3000 followed within 3 s by the default -1 leaves no timer at all.
        dismissJob?.cancel()

        if (delay > 0L) {
            dismissJob = scope.launch {
                delay(timeMillis = delay)
                // After the delay the sheet goes to state 4; the dialog itself is not dismissed
                // here.
                behavior?.setState(4)
            }
        }
        this.backPressEnabled = backPressEnabled

        with(binding) {
            actv.text = message
            aci1.apply {
                iconRes?.let(::setImageResource)
                isVisible = iconRes != null
            }
            ll.setBackgroundResource(backgroundRes)
            pgb.apply {
                // Both null and empty text hide the button; only a non-empty text shows it and
                // wires the click.
                if (buttonText.orEmpty().isNotEmpty()) {
                    text = buttonText
                    setOnClickListener {
                        // The dialog is dismissed before the caller's callback runs; the close
                        // icon below follows the same order.
                        dismiss()
                        onButtonClick?.invoke()
                    }
                    isVisible = true
                } else {
                    isVisible = false
                }
            }
            aci2.apply {
                setOnClickListener {
                    dismiss()
                    onCloseClick?.invoke()
                }
                isVisible = true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The move to state 3 is posted to the root view's queue and runs 100 ms after onStart,
        // not inside it.
        binding.root.postDelayed(
            { behavior?.setState(3) },
            100L
        )
    }

    fun showAlert(
        message: String,
        @DrawableRes iconRes: Int? = null,
        @DrawableRes backgroundRes: Int,
        backPressEnabled: Boolean = true,
        delay: Long = -1L,
        buttonText: String? = null,
        onButtonClick: (() -> Unit)? = null,
        onCloseClick: (() -> Unit)? = null
    ) {
        // Failures while showing the alert are ignored
        runCatching {
            // An alert that is already showing keeps its binding and only receives new content
            // from populate.
            if (!isShowing) {
                initialize(context = context)
                show()
            }
            populate(
                message = message,
                iconRes = iconRes,
                backgroundRes = backgroundRes,
                delay = delay,
                backPressEnabled = backPressEnabled,
                buttonText = buttonText,
                onButtonClick = onButtonClick,
                onCloseClick = onCloseClick
            )
        }
    }
}
