package app.profile.model

import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.dispatch.RetryPolicy
import app.fcm.handler.ServiceProvider
import app.multiplex.TaggedDispatcher
import app.ui.support2.DbUtil
import app.update.UpdateDialog
import app.update.UpdateDialogBuilder
import com.google.android.gms.tasks.Task
import io.garbebex.app.R
import java.lang.ref.WeakReference

/**
 * Checks for app updates for an activity and starts the update flow.
 *
 * Registers itself on the activity lifecycle: the install state listener is removed on
 * destroy, and the update info is fetched again on resume.
 */
class AppUpdateController(activity: androidx.fragment.app.FragmentActivity) : LifecycleObserver, org.koin.core.component.KoinComponent {

    /**
     * Created on first access under a lock, so concurrent readers share one instance.
     */
    val koinDelegate: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 8),
    )
    /**
     * Held weakly so the controller does not keep a destroyed activity alive. Every read must
     * handle null.
     */
    val activityRef: WeakReference<androidx.fragment.app.FragmentActivity>
    val appUpdateManager: B9.d_2
    /**
     * Requested once here. startUpdate listens on this task, while onResume always asks for a
     * fresh one.
     */
    val appUpdateInfoTask: Task<*>
    val installStateListener: ProfileHolder

    // 0 uses the install state listener and the downloaded-update dialog
    var updateType: Int = 0

    init {
        this.activityRef = WeakReference<androidx.fragment.app.FragmentActivity>(activity)
        // shared update manager, created once per process on the application context (falls back to the
        // activity when applicationContext is null)
        this.appUpdateManager = B9.d_2.create(activity.applicationContext ?: activity)
        this.appUpdateInfoTask = this.appUpdateManager.a()
        this.installStateListener = ProfileHolder(this)
        // Registering the observer makes onDestroy and onResume run, so it comes after every field
        // they read is set.
        activity.lifecycle.addObserver(this)
    }

    /**
     * Unregisters [installStateListener] when the activity is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        val gate = this.appUpdateManager
        // Uses the same monitor as startUpdate, so registering and unregistering the listener
        // never interleave.
        synchronized(gate) {
            gate.b.b(this.installStateListener)
        }
    }

    /**
     * Fetches the update info again when the activity resumes and handles it by [updateType].
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // Reads the type stored by the last startUpdate. Before any call it is 0.
        if (this.updateType == 0) {
            val task = this.appUpdateManager.a()
            val callback = AppUpdateCallback(this, 0)
            task.addOnSuccessListener(TaggedDispatcher(callback, 13))
        } else {
            val task2 = this.appUpdateManager.a()
            val callback = AppUpdateCallback(this, 1)
            task2.addOnSuccessListener(TaggedDispatcher(callback, 14))
        }
    }

    /**
     * Shows the dialog telling the user that the downloaded update is ready, if the activity
     * still has its content view.
     */
    fun showUpdateDialog() {
        // Returns quietly if the activity has been collected or has no content view.
        val activity = this.activityRef.get() ?: return
        val contentView =
            activity.getWindow().getDecorView().findViewById<View?>(16908290) ?: return
        val builder = UpdateDialogBuilder(activity)
        builder.title = builder.activity.getResources().getString(R.string.str_app_forced_update)
        builder.message = builder.activity.getResources().getString(R.string.update_downloaded_and_restart)
        var positiveColor = androidx.core.content.ContextCompat.getColor(activity, R.color.attached_btn_color)
        try {
            positiveColor = androidx.core.content.ContextCompat.getColor(builder.activity, positiveColor)
        } catch (e: Exception) {
            Log.getStackTraceString(e)
        }
        builder.positiveButtonColor = positiveColor
        builder.positiveButtonListener = TaggedDispatcher(this, 16)
        builder.positiveButtonText = builder.activity.getResources().getString(R.string.update_kyc_info_ok)
        var negativeColor = androidx.core.content.ContextCompat.getColor(activity, R.color.attached_btn_color)
        try {
            negativeColor = androidx.core.content.ContextCompat.getColor(builder.activity, negativeColor)
        } catch (e: Exception) {
            Log.getStackTraceString(e)
        }
        builder.negativeButtonColor = negativeColor
        builder.negativeButtonListener = RetryPolicy(8)
        builder.duration = 900000
        UpdateDialog(builder).show()
    }

    /**
     * Stores [type] and starts the update flow once the update info is available. Type 0
     * also registers [installStateListener].
     */
    fun startUpdate(type: Int) {
        // Stored before the listener is attached, because the callback reads updateType when the
        // task succeeds.
        this.updateType = type
        // Registration happens under the lock that onDestroy uses to unregister.
        if (type == 0) {
            val gate = this.appUpdateManager
            synchronized(gate) {
                gate.b.a(this.installStateListener)
            }
        }
        // Uses the task from construction. If it has already succeeded, the listener still runs
        // with that earlier result.
        this.appUpdateInfoTask.addOnSuccessListener(TaggedDispatcher(AppUpdateCallback(this, 2),
            15))
    }

    override fun getKoin(): org.koin.core.Koin = DbUtil.koinInstance()
}
