// A stand-in for the Sud game SDK's core manager under the name the app's code uses
// (gamecore.GameCoreLoader): only its log tag, in the SDK's "LorraDor <class>" form.
package gamecore

object GameCoreLoader {
    const val TAG = "LorraDor GameCoreLoader"
}
