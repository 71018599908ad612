package io.garbebex.settings.ui.general

import androidx.core.text.HtmlCompat

/** This text read as HTML (the settings titles wrap their labels in <u> to show them underlined). */
fun String.fromHtml(): CharSequence = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
