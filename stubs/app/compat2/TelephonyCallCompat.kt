// A stand-in for the Sud game SDK's download task holder (no registry serves the SDK) under the name the app's code
// uses (app.compat2.TelephonyCallCompat): target = the package download it runs.
package app.compat2

class TelephonyCallCompat(@JvmField val target: Any?)
