/*
 * Shows a full-screen loading state: a column filling the available space, painted with the b
 * field of h_2.a.current, with a progress indicator above a "Loading..." label.
 */
package app.pdf

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.h_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import s5.f_2

@Composable
fun app.pdf.PdfViewerLoading() {
    val colors = h_2.a.current
    // Arrangement.Center centres the two children vertically, and CenterHorizontally centres each
    // one across the width.
    Column(
        Modifier
            .fillMaxSize()
            .background(colors.b), Arrangement.Center, Alignment.CenterHorizontally) {
        CircularProgressIndicator()
        Text(
                text = "Loading..."
            )
    }
}
