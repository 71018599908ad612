/*
 * Renders pager controls from the values in p2 to p6, ignoring p1, and draws nothing for a single
 * page or none.
 */
package app.compose5

import app.games.ui2.GameUiHelper

object PagerLambda : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? {
        val currentPage = (p2 as Number).toInt()
        val pageCount = (p3 as Number).toInt()
        val onPageSelected = p4 as functions.ContentFunction3
        val composer = p5 as androidx.compose.runtime.Composer
        val changed = (p6 as Number).toInt()
        // The indicator is only shown when there is more than one page.
        if (pageCount > 1) {
            // Shifting changed right by 3 and masking with 0x3fe realigns the flags for
            // PagerControls: changed 16 becomes 2, while changed 8 becomes 1 and masks to 0.
            GameUiHelper.PagerControls(currentPage, pageCount, onPageSelected, composer, (changed shr 3) and 0x3fe)
        }
        return Unit
    }
}
