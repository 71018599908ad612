/*
 * Filters text input: it either trims each insertion, or drops blank insertions only when the
 * field is empty or blank.
 */
package app.base

import android.text.InputFilter
import android.text.Spanned

class TrimInputFilter(@JvmField val trim: Boolean) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        if (this.trim) {
            return (if (source.isBlank()) "" else source).trim()
        } else {
            // A space typed into an empty field becomes "", but typed after "ab" it is kept.
            return if (source.isBlank() && (dest == null || dest.isBlank())) "" else source
        }
    }
}
