package sessionrunnables

import launchcallbacks.LaunchCompletionCallback
import libclasses.TrustedWebIntentBuilder
import weblaunch.WebLauncher

/**
 * Opens the page in the launcher's custom tabs provider, then runs the completion callback.
 * kind is kept as the caller passes it.
 */
class SessionLaunchRunnable(
    private val launcher: WebLauncher,
    private val intentBuilder: TrustedWebIntentBuilder,
    private val completionCallback: LaunchCompletionCallback,
    val kind: Int
) : Runnable {
    override fun run() {
        launcher.context.startActivity(intentBuilder.build(launcher.providerPackage))
        completionCallback.run()
    }
}
