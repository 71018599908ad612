/*
 * Empty full-size container view whose Koin dependency lookups go through the instance returned by
 * DbUtil.koin().
 */
package io.garbebex.valtara.ui.view.effects

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.support2.DbUtil
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class EntranceEffectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), KoinComponent {

    override fun getKoin(): Koin = DbUtil.koin()
}
