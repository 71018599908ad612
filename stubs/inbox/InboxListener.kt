// The inbox list fragment's listener under the name the app's code uses (inbox.InboxListener). CleverTap's
// CTInboxListViewFragment.InboxListener is package-private; its implementer, CTInboxActivity, stands for it.
package inbox

typealias InboxListener = com.clevertap.android.sdk.inbox.CTInboxActivity
