/*
 * Inflates FrameOnlyBinding's layout directly into this FrameLayout at construction and adds no
 * behaviour of its own beyond that.
 */
package io.garbebex.valtara.ui.view.game

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding3.FrameOnlyBinding

class CarRacingCountdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    init {
        FrameOnlyBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
