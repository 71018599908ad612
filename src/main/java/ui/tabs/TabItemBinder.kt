/*
 * Sets up each tab by installing a badge view chosen from the layout's configuration type, filling
 * its text from an optional provider and marking the tab at index as selected. It then forwards
 * the same tab and position to an optional next strategy, which therefore sees the custom view
 * already in place.
 */
package ui.tabs

import ui.badge.ChipBadgeView
import ui.badge.CountBadgeView
import ui.badge.LabelBadgeView
import ui.badge.StatusBadgeView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.common.ui.views.tab.GarbebexTabLayout
import io.common.ui.views.tab.factory.GarbebexTabConfigurator

class TabItemBinder(
    private val index: Int,
    private val tabLayout: GarbebexTabLayout,
    private val contentProvider: ((Int) -> TabContent)?,
    private val next: TabLayoutMediator.TabConfigurationStrategy?
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        with(tabLayout) {
            val selected = position == index
            val config = configuration
            // Tab style falls back to Button when no configuration is set
            val type = config?.type ?: GarbebexTabConfigurator.Type.Button
            // Picks by the type's ordinal: 0 chip, 1 count, 2 label, 3 status.
            val tabView: BadgeView = when (type.ordinal) {
                0 -> ChipBadgeView(context, config)
                1 -> CountBadgeView(context, config)
                2 -> LabelBadgeView(context, config)
                3 -> StatusBadgeView(context, config)
                else -> throw NoWhenBranchMatchedException()
            }
            tab.customView = tabView.getView()
            // With no provider, the text is left unset.
            contentProvider?.invoke(position)?.apply {
                tabView.setText(title)
            }
            GarbebexTabLayout.updateTabSelection(tab, selected)
            next?.onConfigureTab(tab, position)
        }
    }
}
