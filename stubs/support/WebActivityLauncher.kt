// android-browser-helper's Trusted Web Activity launcher (stand-in) under the other name the app's code uses
// (support.WebActivityLauncher): provider.ProviderBuilder.
package support

typealias WebActivityLauncher = provider.ProviderBuilder
