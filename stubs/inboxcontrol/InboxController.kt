// CleverTap's API object, the inbox activity's listener, under the name the app's code uses
// (inboxcontrol.InboxController).
package inboxcontrol

typealias InboxController = com.clevertap.android.sdk.CleverTapAPI
