// CleverTap's inbox list fragment under the name the app's code uses (inbox.InboxListViewFragment).
package inbox

typealias InboxListViewFragment = com.clevertap.android.sdk.inbox.CTInboxListViewFragment
