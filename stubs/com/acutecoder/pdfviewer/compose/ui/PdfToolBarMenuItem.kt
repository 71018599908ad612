// Stand-in for the PDF viewer library's toolbar menu items (com.acutecoder.pdfviewer.compose.ui.PdfToolBarMenuItem;
// the library is not served): the app only casts to it (its menu-item filter shows every item), so no constants.
package com.acutecoder.pdfviewer.compose.ui

enum class PdfToolBarMenuItem
