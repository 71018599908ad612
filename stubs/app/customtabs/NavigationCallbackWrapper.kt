// A stand-in for androidx.browser's internal Custom Tabs callback stub (the served CustomTabsClient wraps the app's
// CustomTabsCallback in it and posts each navigation event to [callback] on the main thread).
package app.customtabs

import androidx.browser.customtabs.CustomTabsCallback

class NavigationCallbackWrapper(@JvmField val callback: CustomTabsCallback)
