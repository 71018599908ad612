/*
 * Completes an in-app update when the snackbar is clicked. It follows the host's dispatcher down
 * to the update core and fails with an install error when no session is bound. Otherwise it posts
 * the completion work to the session's handler, and it dismisses the snackbar in every case.
 */
package app.update

import android.util.Log
import android.view.View
import app.ui.compose.UpdateCore
import app.ui.compose.UpdateTask
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallException
import game.mapper.GameAssetLoader
import app.belmenex.MultiHolder
import app.profile.model.AppUpdateController

class CompleteUpdateListener(val host: MultiHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        val updateHost = host.primary as UpdateHost
        val dispatcher = updateHost.dispatcher
        if (dispatcher != null) {
            val appUpdateController = dispatcher.target as AppUpdateController
            val core = appUpdateController.appUpdateManager
            val packageName = core.context.packageName
            val updateCore = core.updateCore
            val session = updateCore.session
            if (session == null) {
                val logger = UpdateCore.logger
                // Level 6 is Log.ERROR, so the message is formatted only when error logging is
                // enabled for that tag.
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", GameAssetLoader.format(logger.tag as String, "onError(%d)", -9))
                }
                Tasks.forException<Void>(InstallException(-9))
            } else {
                UpdateCore.logger.info("completeUpdate(%s)", packageName)
                val source = TaskCompletionSource<Void>()
                val task = UpdateTask(updateCore, source, source, packageName, 1)
                // The completion task is wrapped in a second task and posted, so it runs on the
                // session handler's thread rather than inside the click.
                session.handler().post(UpdateTask(session, source, source, task, 2))
                source.task
            }
            host.dismissSnackbar()
        } else {
            host.dismissSnackbar()
        }
    }
}
