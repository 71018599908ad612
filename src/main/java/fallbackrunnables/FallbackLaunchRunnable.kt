package fallbackrunnables

import fallback.WebFallbackStrategy
import launchcallbacks.LaunchCompletionCallback
import libclasses.TrustedWebIntentBuilder
import weblaunch.WebLauncher

/**
 * Runs the fallback when the custom tabs service could not be reached. kind is kept as the caller
 * passes it.
 */
class FallbackLaunchRunnable(
    private val launcher: WebLauncher,
    private val fallbackStrategy: WebFallbackStrategy,
    private val intentBuilder: TrustedWebIntentBuilder,
    private val completionCallback: LaunchCompletionCallback,
    val kind: Int
) : Runnable {
    override fun run() {
        fallbackStrategy.launch(launcher.context, intentBuilder, launcher.providerPackage, completionCallback)
    }
}
