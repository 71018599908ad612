// Compose ui-text's TextLayoutResult under the short name a shrinker gave it (androidx.compose.ui.text.e_2).
package androidx.compose.ui.text

typealias e_2 = TextLayoutResult
