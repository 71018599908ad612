/*
 * Starts the PDF viewer activity for a tapped PDF message, passing its path under the "fileUrl"
 * extra key, which the viewer has to read back under that same key.
 */
package io.garbebex.help.ui.chat.component

import android.content.Intent
import compose.ServiceDependencies
import io.garbebex.help.ui.pdf.ComposePdfViewerActivity
import app.chat.message.PdfMessage

class MediaContentPdfFunction(private val receiver: ServiceDependencies) : (PdfMessage) -> Unit {
    override fun invoke(p1: PdfMessage) {
        val context = this.receiver.context
        val intent = Intent(context, ComposePdfViewerActivity::class.java)
        intent.putExtra("fileUrl", p1.path)
        context.startActivity(intent)
    }
}
