// CleverTap's inbox list fragment under the name the app's code uses (app.screens.HostFragment).
package app.screens

typealias HostFragment = com.clevertap.android.sdk.inbox.CTInboxListViewFragment
