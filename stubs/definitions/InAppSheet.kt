// CleverTap's native partial in-app fragment (served clevertap-android-sdk) under the name the app's code uses
// (definitions.InAppSheet): the other host of the swipe-to-dismiss listener (app.sheet.MultiModeGestureListener mode 4,
// where it is called SlidingPanel), as app.di.definitions.InAppHost is the HTML one (mode 3).
package definitions

typealias InAppSheet = com.clevertap.android.sdk.inapp.CTInAppBasePartialNativeFragment
