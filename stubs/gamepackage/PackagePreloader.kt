// A stand-in for the Sud game SDK's package manager under the name the app's code uses
// (gamepackage.PackagePreloader): only its log tag, in the SDK's "LorraDor <class>" form.
package gamepackage

object PackagePreloader {
    const val TAG = "LorraDor PackagePreloader"
}
