// A stand-in for kotlin.jvm.functions.Function0 under the name that the app's code uses (inject.Provider):
// NotificationPermissionDialog holds its two button callbacks in it, and NotificationPermissionHelper
// hands it plain (() -> Unit)? lambdas, so it is the function type itself.
package inject

typealias Provider = () -> Unit
