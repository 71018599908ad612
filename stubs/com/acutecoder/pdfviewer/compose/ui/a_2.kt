// Stand-in for the PDF viewer library's compose UI functions under the shrunk name a_2 (the library is not
// served); only the functions the app calls.
package com.acutecoder.pdfviewer.compose.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** One row of the document properties list: the label, then its value. */
    @JvmStatic
    fun w(scope: LazyListScope, label: String, value: String) {
        scope.item {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(label, Modifier.weight(1f))
                Text(value)
            }
        }
    }
}
