// CleverTap's HTML in-app fragments under the names the app's code uses (app.di.definitions): InAppHost is the
// partial (header/footer/interstitial-half) HTML fragment, InAppHostImpl the full-screen one.
package app.di.definitions

typealias InAppHost = com.clevertap.android.sdk.inapp.CTInAppBasePartialHtmlFragment

typealias InAppHostImpl = com.clevertap.android.sdk.inapp.CTInAppBaseFullHtmlFragment
