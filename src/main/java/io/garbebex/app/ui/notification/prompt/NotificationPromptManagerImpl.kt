/*
 * Shows a notification-permission prompt dialog after a configurable delay, but only when the
 * remote feature flag is on, the device runs Android 13 or later, and POST_NOTIFICATIONS is not
 * yet granted. startWithLifecycle registers this object as a lifecycle observer and launches a
 * delay coroutine. When that coroutine wakes and the stored tip record does not mark the prompt as
 * viewed today, it starts a lazy job that shows the dialog and records the view. onPause cancels
 * the pending coroutine and onResume relaunches it, using the shared fields job,
 * pendingFragmentManager and pendingConfig.
 */
package io.garbebex.app.ui.notification.prompt

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.activitycallbacks.ActivityListenerHub
import app.config.LifecycleOwnerBinder
import app.config.MessageConfig
import app.data.TipRepository
import app.featureconfig.RemoteFeatureConfig
import app.notification2.NotificationPromptDialog
import entity.EntityTip
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.common.resources.toText
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationPromptManagerImpl(
    private val entityDao: TipRepository,
    private val featureChecker: RemoteFeatureConfig,
    activityListenerHub: ActivityListenerHub,
) : CoroutineScope, LifecycleOwnerBinder, app.prompt.NotificationPromptManager {

    private val parentJob = Job()
    /**
     * Every coroutine is a child of parentJob on the main dispatcher, so the dialog is shown and
     * the fields are touched on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main

    private var job: Job? = null
    private var pendingFragmentManager: FragmentManager? = null
    /**
     * startWithLifecycle replaces this before any SDK or permission check, so onResume always
     * reads the latest config.
     */
    private var pendingConfig: MessageConfig = MessageConfig("".toText(), "")
    private val tipType: EntityTip.Type = EntityTip.Type.Notification

    /**
     * Uses the first record that the repository returns for the Notification type, or null when
     * there are none.
     */
    private suspend fun getLastEntity(): EntityTip? {
        return entityDao.getTipsByType(tipType.name).let {
            if (it.isEmpty()) null else it.first()
        }
    }

    // The prompt is skipped only if it was already viewed today
    private suspend fun shouldShowToday(): Boolean {
        val entity = getLastEntity() ?: return true
        return !(DateUtils.isToday(entity.updatedTime) && entity.isViewed)
    }

    private suspend fun saveEntity(timestamp: Long, isViewed: Boolean) {
        // Without an existing record, a new one is built with empty text; either way it is then
        // copied with the new flag and timestamp.
        val entity = getLastEntity() ?: EntityTip(tipType.name, "", 0L, isViewed, timestamp)
        val updated = EntityTip.copyWith(
            tip = entity,
            isViewed = isViewed,
            updatedTime = timestamp
        )
        entityDao.insertTip(updated)
    }

    /**
     * Lazy start means the dialog is only created once the caller invokes start() after the daily
     * check passes.
     */
    private fun getLaunchJob(config: MessageConfig, fragmentManager: FragmentManager): Job =
        launch(start = CoroutineStart.LAZY) {
            val bundle = Bundle().apply {
                putParcelable("args_key_message", config.textProvider)
                putString("args_source_message", config.source)
            }
            val dialog = NotificationPromptDialog()
            dialog.arguments = bundle
            // Failures while showing the dialog or saving its state are ignored
            runCatching {
                dialog.show(fragmentManager, NotificationPromptDialog::class.simpleName)
                // This is skipped when show throws, so a failed display leaves the record unmarked
                // and the prompt can appear again today.
                saveEntity(System.currentTimeMillis(), isViewed = true)
            }
            // Clearing job here means a later onResume finds nothing to restart.
            job = null
        }

    fun startWithLifecycle(
        context: Context,
        lifecycle: Lifecycle,
        fragmentManager: FragmentManager,
        config: MessageConfig
    ) {
        if (!featureChecker.isEnabled(GarbebexFeature.NotificationFeature)) {
            return
        }
        pendingConfig = config
        // The observer is added before the SDK and permission checks, so lifecycle callbacks still
        // arrive when no prompt is scheduled.
        lifecycle.addObserver(this)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }
        val isGranted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        if (isGranted) {
            return
        }
        pendingFragmentManager = fragmentManager
        // Cancelling first keeps only one pending prompt when this is called repeatedly.
        job?.cancel()
        job = null
        job = launch {
            delay(config.duration)
            if (shouldShowToday()) {
                getLaunchJob(config, fragmentManager).start()
            }
        }
    }

    override fun startForFragment(anchor: Fragment, config: MessageConfig) {
        // Passing childFragmentManager hosts the dialog under the anchor fragment; requireContext
        // throws if the fragment is detached.
        startWithLifecycle(
            context = anchor.requireContext(),
            lifecycle = anchor.lifecycle,
            fragmentManager = anchor.childFragmentManager,
            config = config
        )
    }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {
        // With a zero duration, nothing is rescheduled on resume.
        val requireCancelJob = pendingConfig.duration != Duration.ZERO
        if (requireCancelJob) {
            val fragmentManager = pendingFragmentManager
            // A job cancelled by onPause cannot be restarted, so a new one runs the full delay
            // again. For example, with a 5 s duration and a pause at 3 s, the resume waits another
            // 5 s.
            if (job?.isCancelled == true && fragmentManager != null) {
                val config = pendingConfig
                job = launch {
                    delay(config.duration)
                    if (shouldShowToday()) {
                        getLaunchJob(config, fragmentManager).start()
                    }
                }
            } else {
                // On a job that is already active or finished, start() has no effect.
                job?.start()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        job?.cancel()
    }

    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
}
