package io.garbebex.home.ui.root.menu.view

import app.valtara.mapping.ComponentAndFontHelper
import R8.a_2
import X8.e_2
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import j9.i_2

class GarbebexBottomNavigationView(context: Context, attrs: AttributeSet?) : e_2(context, attrs) {

    init {
        val styledAttributes = i_2.k(context, attrs, a_2.e, 0, 2132083903)
        val typedArray = styledAttributes.c as TypedArray
        setItemHorizontalTranslationEnabled(typedArray.getBoolean(2, true))
        if (typedArray.hasValue(0)) {
            minimumHeight = typedArray.getDimensionPixelSize(0, 0)
        }
        typedArray.getBoolean(1, true)
        styledAttributes.B()
        i_2.d(this, ComponentAndFontHelper())
    }

    override fun getMaxItemCount(): Int = 6
}
