// CleverTap's inbox message row (CTInboxBaseMessageViewHolder) under the name the app's code uses
// (app.screens.ViewKeyStore); its parent fragment and read dot: com.clevertap.android.sdk.inbox.fragmentRef/hasVisibleData.
package app.screens

typealias ViewKeyStore = com.clevertap.android.sdk.inbox.CTInboxBaseMessageViewHolder
