/*
 * Extends the Material bottom navigation bar so it reads a few styled attributes when it is built,
 * applies window insets through a helper, and allows up to six menu items. All attributes are read
 * in init from one tinted styled-attribute set, which is recycled before the insets listener is
 * attached.
 */
package io.garbebex.home.ui.root.menu.view

import app.valtara.mapping.ComponentAndFontHelper
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.ThemeEnforcement
import com.google.android.material.internal.ViewUtils

class GarbebexBottomNavigationView(context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs) {

    init {
        val styledAttributes = ThemeEnforcement.obtainTintedStyledAttributes(context, attrs, com.google.android.material.R.styleable.BottomNavigationView, 0, 2132083903)
        val typedArray = styledAttributes.wrappedTypeArray as TypedArray
        // Horizontal item translation stays enabled when the attribute at index 2 is absent.
        setItemHorizontalTranslationEnabled(typedArray.getBoolean(2, true))
        // The minimum height is replaced only when the attribute at index 0 is set, so otherwise
        // the view keeps its inherited minimum.
        if (typedArray.hasValue(0)) {
            minimumHeight = typedArray.getDimensionPixelSize(0, 0)
        }
        typedArray.getBoolean(1, true)
        // Recycling must come after every read, because the typed array cannot be used once it has
        // been returned.
        styledAttributes.recycle()
        ViewUtils.doOnApplyWindowInsets(this, ComponentAndFontHelper())
    }

    /**
     * The base class checks the menu size against this limit, so menus of up to six items can be
     * added.
     */
    override fun getMaxItemCount(): Int = 6
}
