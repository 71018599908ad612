package io.garbebex.help.ui.pdf

import androidx.activity.ComponentActivity
import app.koin.lambdas.PrintWebView

/**
 * Shows a PDF whose path comes in the "fileUrl" extra (MediaContentPdfFunction starts it so).
 * AppUtils.getDisplayName reads the file's name through this activity's contentResolver.
 */
class ComposePdfViewerActivity : ComponentActivity() {
    /** The PDF viewer the compose content reports once created (binding2.ActionDispatcher 19). */
    var pdfViewer: PrintWebView? = null
}
