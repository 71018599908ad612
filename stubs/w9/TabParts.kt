// Material's (served) tab pieces under the short names a shrinker gave them: w9.k_2 = TabLayoutMediator's
// TabConfigurationStrategy (onConfigureTab(tab, position)), w9.g_2 = TabLayout.Tab.
package w9

typealias k_2 = com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy

typealias g_2 = com.google.android.material.tabs.TabLayout.Tab
