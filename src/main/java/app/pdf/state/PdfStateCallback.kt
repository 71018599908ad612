/*
 * Callback that a PDF viewer invokes with its document, which updates the shared PdfViewerState
 * according to kind.
 */
package app.pdf.state

import app.koin.lambdas.PrintWebView
import callbacks.ValueCallback

class PdfStateCallback(
    val state: PdfViewerState,
    val kind: Int,
) : ValueCallback<PrintWebView, Unit> {
    override
    fun invoke(
        pvJSPDFDocument: PrintWebView
    ): Unit {
        val pdfDocument = pvJSPDFDocument
        // Kind 0 reacts to the viewer becoming ready; any other kind releases the document.
        when (this.kind) {
            0 -> {
                this.state.loadState.value = LoadingState.instance
            }
            else -> {
                // The document's listeners and callbacks are emptied before state.document is set
                // to null, so the state no longer refers to the released document.
                pdfDocument.listeners.clear()
                pdfDocument.callbacks.clear()
                this.state.document.value = null
            }
        }
        return Unit
    }
}
