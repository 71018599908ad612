// androidx.browser's CustomTabsSession (served) under the name the app's code uses (customtabs.TabsSession).
package customtabs

typealias TabsSession = androidx.browser.customtabs.CustomTabsSession
