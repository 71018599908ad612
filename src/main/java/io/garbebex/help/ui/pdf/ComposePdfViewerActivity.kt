package io.garbebex.help.ui.pdf

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.binding2.ActionDispatcher
import app.koin.lambdas.PrintWebView
import app.support.utils.AppUtils

/**
 * Shows a PDF whose path comes in the "fileUrl" extra (MediaContentPdfFunction starts it so).
 * AppUtils.getDisplayName reads the file's name through this activity's contentResolver.
 */
class ComposePdfViewerActivity : ComponentActivity() {
    /** The PDF viewer the compose content reports once created (binding2.ActionDispatcher 19). */
    var pdfViewer: PrintWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fileUrl = intent.getStringExtra("fileUrl").orEmpty()
        val fileName = AppUtils.getDisplayName(Uri.parse(fileUrl), this)
        setContent {
            PdfViewerScreen(this, fileUrl, fileName, ActionDispatcher(this, 19))
        }
    }
}
