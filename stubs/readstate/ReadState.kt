// CleverTap's inbox message under the name the app's code uses for a read-state update (readstate.ReadState).
package readstate

typealias ReadState = com.clevertap.android.sdk.inbox.CTInboxMessage
