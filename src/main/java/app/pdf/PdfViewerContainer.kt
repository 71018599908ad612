/*
 * Reads h_2.a.current and passes the given value, its b and q fields, a null and false to a_2.i.
 */
package app.pdf

import androidx.compose.material3.h_2
import androidx.compose.runtime.Composable
import com.acutecoder.pdfviewer.compose.ui.a_2
import app.density.j_2
import s5.f_2

@Composable
fun app.pdf.PdfViewerContainer(value: j_2) {
    val colors = h_2.a.current
    a_2.i(this, value, null, colors.b, colors.q, false)
}
