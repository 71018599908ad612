/*
 * A Material TabLayout that turns its XML attributes into one GarbebexTabConfig and mirrors tab
 * selection onto each tab's custom view. The constructor reads the display type, fonts, alpha,
 * colors and sizes, lets a missing selected or unselected value borrow the other one, and stores
 * the result in configuration. While the view is attached it listens to its own selection events
 * and passes them to updateTabSelection, which flips the selected state of BadgeView tab views.
 * attachViewPager2 and attachPagerList link a ViewPager2 through a TabLayoutMediator whose
 * strategy is a TabItemBinder.
 */
package io.common.ui.views.tab

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.viewpager2.widget.ViewPager2

import app.ui.bindingmap.StyleableAttrIds

import androidx.core.content.res.ResourcesCompat

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.geometry2.AlphaPair
import app.geometry2.GarbebexTabConfig
import app.geometry2.ColorPair
import app.geometry2.FontConfig
import app.geometry2.SizeSpec

import io.common.ui.views.tab.factory.GarbebexTabConfigurator

import ui.tabs.BadgeView
import ui.tabs.TabContent
import ui.tabs.TabItemBinder

import java.util.ArrayList

class GarbebexTabLayout(
    context: Context,
    attrs: AttributeSet?
) : TabLayout(context, attrs, DEFAULT_STYLE), TabLayout.OnTabSelectedListener {

    // state
    var configuration = GarbebexTabConfig(
        GarbebexTabConfigurator.Type.Default,
        AlphaPair(1.0f, 1.0f), null, null, null
    )

    init {
        run {
            // The attribute indices below are positions in StyleableAttrIds.toolbarAttrIds, so
            // they must match that array's order.
            context.obtainStyledAttributes(
                attrs,
                StyleableAttrIds.toolbarAttrIds,
                0, 0
            ).run {
                // type of tab display
                val typeIndex = getInt(10, 0)
                // An index that makes the lookup throw falls back to Default instead of failing
                // the constructor.
                val type: GarbebexTabConfigurator.Type =
                    runCatching {
                        GarbebexTabConfigurator.Type.byIndex[typeIndex]
                    }.getOrDefault(GarbebexTabConfigurator.Type.Default)

                // fonts
                val fontIdSelected = getResourceId(0, 0)
                val fontIdNormal = getResourceId(8, 0)
                val fontIdCount = getResourceId(4, 0)
                var fontSelected = fontIdSelected.loadTypeface()
                var fontNormal = fontIdNormal.loadTypeface()
                val fontCount = fontIdCount.loadTypeface()
                // When only one font is given, it serves both states. For example, with only the
                // normal font set, selected = normal = that font. The count font may stay null.
                val fonts =
                    if (fontSelected != null || fontNormal != null) {
                        val selected: Typeface = (fontSelected ?: fontNormal)!!
                        val normal: Typeface = (fontNormal ?: fontSelected)!!
                        FontConfig(selected, normal, fontCount)
                    } else {
                        null
                    }

                // alpha
                val alphaSelected = getFloat(1, 1.0f)
                val alphaUnSelected = getFloat(6, 1.0f)
                val alphaPair = AlphaPair(alphaSelected, alphaUnSelected)

                // color
                val colorSelected = getColor(2, 0)
                val colorUnSelected = getColor(7, 0)
                // A color of 0 counts as unset, so a single given color is used for both states.
                // For example, only the unselected color set gives ColorPair(unselected,
                // unselected).
                val colors = when {
                    colorSelected != 0 && colorUnSelected != 0 -> {
                        ColorPair(colorSelected, colorUnSelected)
                    }
                    colorSelected != 0 -> {
                        ColorPair(colorSelected, colorSelected)
                    }
                    colorUnSelected != 0 -> {
                        ColorPair(colorUnSelected, colorUnSelected)
                    }
                    else -> null
                }

                // size
                val sizeSelected = getDimension(3, -1F)
                // -1 marks a dimension the XML doesn't set, and it becomes null.
                val selectedSize = if (sizeSelected == -1F) null else sizeSelected
                val sizeUnSelected = getDimension(9, -1F)
                val unSelectedSize = if (sizeUnSelected == -1F) null else sizeUnSelected
                val sizeCount = getDimension(5, -1F)
                val countSize = if (sizeCount == -1F) null else sizeCount
                // The same borrowing applies to sizes, and the count size falls back to the
                // selected size. For example, only the selected size 14 gives SizeSpec(14, 14,
                // 14).
                val sizeSpec =
                    if (selectedSize != null || unSelectedSize != null) {
                        val selected = selectedSize ?: unSelectedSize!!
                        val normal = unSelectedSize ?: selectedSize!!
                        SizeSpec(selected, normal, countSize ?: selected)
                    } else {
                        null
                    }
                // The typed array is recycled only after every value is read, since reads after
                // recycle() are not allowed.
                configuration = GarbebexTabConfig(type, alphaPair, fonts, colors, sizeSpec)
                recycle()
            }
        }
    }

    // a tab is unselected
    override fun onTabUnselected(tab: Tab?) {
        updateTabSelection(tab, false)
    }

    // a tab is selected
    override fun onTabSelected(tab: Tab?) {
        updateTabSelection(tab, true)
    }

    /**
     * Reselecting a tab leaves its state unchanged.
     */
    override fun onTabReselected(tab: Tab?) = Unit

    // A font resource id of 0 means none.
    private fun Int.loadTypeface(): Typeface? = if (this == 0) null else ResourcesCompat.getFont(context, this)

    /**
     * Selection updates reach tab views only while the layout is attached. Detaching removes the
     * listener, so no listener is left registered on a detached view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnTabSelectedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnTabSelectedListener(this)
    }

    /**
     * Attaches the mediator at once and returns it so that the caller can detach it later. The
     * TabItemBinder gets the start item, this layout, the content lookup and the optional strategy
     * named duration.
     */
    fun attachViewPager2(
        viewPager2: ViewPager2,
        initialStartItem: Int,
        duration: TabLayoutMediator.TabConfigurationStrategy?,
        valueCallback2: ((Int) -> TabContent)?
    ): TabLayoutMediator =
        TabLayoutMediator(
            this,
            viewPager2,
            TabItemBinder(
                initialStartItem,
                this,
                valueCallback2,
                duration
            )
        ).apply { attach() }

    // binds each page to the item of the list at the same position
    fun attachPagerList(pager: ViewPager2, tabs: ArrayList<TabContent>) {
        // Starts at item 0 with no extra strategy. tabs::get throws for a position past the end of
        // the list.
        attachViewPager2(
            pager, 0, null, tabs::get
        )
    }

    companion object {

        /**
         * Passed as defStyleAttr, where 0 means that no default style attribute is applied.
         */
        const val DEFAULT_STYLE = 0

        // update the state of tab
        fun updateTabSelection(tab: Tab?, isSelected: Boolean) {
            val tabItemView = tab?.customView
            // Tabs without a custom view, or whose custom view is not a BadgeView, are skipped.
            val  imageAndTextTab = tabItemView as? BadgeView ?: return
            // Apply the selected state
            imageAndTextTab.setSelected(isSelected)
        }
    }
}
