// androidx.browser's TrustedWebActivityIntentBuilder (served) under the name the app's code uses for a Trusted Web
// Activity launch request (twa.LaunchRequest): the URL to open and the custom tabs intent it is built on.
package twa

typealias LaunchRequest = androidx.browser.trusted.TrustedWebActivityIntentBuilder
