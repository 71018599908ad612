// A stand-in for a Trusted Web Activity launch request under the name the app's code uses (twa.LaunchRequest):
// the intent builder it is launched with (intents.TabsIntentBuilder) and the URL to open.
package twa

class LaunchRequest(@JvmField val builder: Any?, @JvmField val uri: Any?)
