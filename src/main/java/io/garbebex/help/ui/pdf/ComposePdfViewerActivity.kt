package io.garbebex.help.ui.pdf

import androidx.activity.ComponentActivity

/**
 * Shows a PDF whose path comes in the "fileUrl" extra (MediaContentPdfFunction starts it so).
 * AppUtils.getDisplayName reads the file's name through this activity's contentResolver.
 */
class ComposePdfViewerActivity : ComponentActivity()
