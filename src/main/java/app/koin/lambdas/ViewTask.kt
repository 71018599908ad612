/*
 * Runs one container action chosen by kind: printing through the container's print adapter,
 * notifying listeners of start or finish, or marking the container ready. The ready path applies
 * any saved background color, then calls each ready callback with the container.
 */
package app.koin.lambdas

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager

class ViewTask(
    val container: WebViewContainer,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val pdfPrintAdapter = container.pdfPrintAdapter
                // With no adapter set, kind 0 does nothing.
                if (pdfPrintAdapter != null) {
                    val printManager = container.context.getSystemService(Context.PRINT_SERVICE) as PrintManager
                    val jobName = container.context.packageName + " Document"
                    // A WebViewPrintAdapter is bound to the container's current WebView before
                    // printing with default attributes.
                    if (pdfPrintAdapter is WebViewPrintAdapter) {
                        pdfPrintAdapter.webView = container.webView
                    }
                    printManager.print(jobName, pdfPrintAdapter, PrintAttributes.Builder().build())
                }
            }
            1 -> for (listener in container.listeners) {
                listener.onStarted()
            }
            // Iterates the listeners without notifying them
            2 -> container.listeners.forEach { }
            3 -> for (listener in container.listeners) {
                listener.onFinished()
            }
            else -> {
                // The flag is set before the callbacks run, so any callback that checks it sees
                // true.
                container.isReady = true
                val backgroundColor = container.pendingBackgroundColor
                if (backgroundColor != null) {
                    container.setContainerBackgroundColor(backgroundColor.toInt())
                }
                for (callback in container.readyCallbacks) {
                    callback.invoke(container)
                }
            }
        }
    }
}
