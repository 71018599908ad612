// androidx.browser's CustomTabsIntent.Builder (served) under the name the app's code uses
// (intents.TabsIntentBuilder).
package intents

typealias TabsIntentBuilder = androidx.browser.customtabs.CustomTabsIntent.Builder
