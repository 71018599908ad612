package report

import app.pdf.state.PdfViewerState

/**
 * The PDF viewer's listener for one [PdfViewerState] (PdfViewerState builds it last, with itself). It only holds the
 * state: nothing registers it with a document yet, and the viewer library is not served.
 */
class ReportCategoryMapper(@JvmField val state: PdfViewerState)
