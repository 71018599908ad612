// Stand-in for the PDF viewer library's PdfViewer (com.acutecoder.pdf, not served): only the nested enums the
// app names, with only the constants it names. Zoom.a is the viewer script's scale value (pdf.js currentScaleValue).
// Rendering of PDF pages is android.graphics.pdf.PdfRenderer's work; nothing here renders.
package com.acutecoder.pdf

class PdfViewer {
    enum class PageScrollMode { SINGLE_PAGE }

    enum class PageSpreadMode { NONE }

    enum class PageRotation { R_0 }

    enum class PageAlignMode { DEFAULT }

    enum class Zoom(@JvmField val a: String) {
        AUTOMATIC("auto"),
        PAGE_FIT("page-fit"),
        PAGE_WIDTH("page-width"),
        ACTUAL_SIZE("page-actual"),
    }
}
