// The served LocalBroadcastManager (androidx.localbroadcastmanager) under the name the web view builder uses
// (broadcast.BattleNavManager): getInstance(context), registerReceiver / sendBroadcast of the "WEBVIEW_EVENT" broadcasts
// (broadcast.BroadcastHelper sends them through the same manager).
package broadcast

typealias BattleNavManager = androidx.localbroadcastmanager.content.LocalBroadcastManager
