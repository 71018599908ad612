package app.flow

import androidx.compose.foundation.layout.z_2
import unit.UnitValue
import functions.ContentFunction3 as TriCallback
import layouts.Spacers

object SearchPlaceSpacerItem : TriCallback {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as androidx.compose.runtime.Composer
        val changed = (o2 as Number).toInt()
        // Only bits 0 and 4 of changed are tested: 16 or 48 can reach composer.skipToGroupEnd(), while 17 or 0
        // always render the spacer.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.s(z_2.c(composer).g))
        }
        return UnitValue.INSTANCE
    }
}
