// A stand-in for the Sud game SDK's package record under the name that the app's code uses (gamepkg.PkgInfo):
// what a package download hands to its PkgDownloadListener; the app's code only passes it on.
package gamepkg;

public class PkgInfo {
}
