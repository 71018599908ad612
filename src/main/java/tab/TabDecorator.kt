package tab

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The game info sheet's tab decorator ([kind] 21), run by GarbebexTabLayout after each tab's title is
 * set. Nothing says what it adds to a tab; bare.
 */
class TabDecorator(private val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = Unit
}
