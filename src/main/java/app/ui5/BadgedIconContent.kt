package app.ui5

import L.j_2
import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composer

/** Content of a badged box: an icon button whose icon reflects the badge state. */
class BadgedIconContent(
    val content: () -> Unit,
    val badgeVisible: Boolean,
    val badgeCount: Int
) : Function3<j_2, Composer, Int, Unit> {

    override fun invoke(scope: j_2, composer: Composer, changed: Int) {
        // If bits 1 and 2 of changed are both clear, 4 or 2 is added from composer.changed(scope) before
        // the check below.
        val dirty = if ((changed and 6) == 0) {
            changed or if (composer.changed(scope)) 4 else 2
        } else changed
        // On this path nothing below runs and the button is not drawn.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = w.l(w0.k_2.a, 26)
        val iconContent = s0.e_2.b(-1500568319, LoadingIconComposable(badgeVisible, badgeCount, scope), composer)
        androidx.compose.material3.c_2.f(content, modifier, false, null, null, iconContent, composer, 1572912, 60)
    }
}
