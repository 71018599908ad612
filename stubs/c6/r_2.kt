// Stand-in for the shrunk single-selectable selection layout c6.r_2 (Compose foundation keeps it internal): the kind the
// caller gives, the previous selection (null for a start handle), the selectable's span and the text direction flag.
package c6

import a0.f_2

class r_2(
    val kind: Int,
    val previousSelection: f_2?,
    val info: Hz.SelectableSpan,
    val isRtlText: Boolean,
)
