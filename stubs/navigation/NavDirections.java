// A stand-in for androidx.navigation.NavDirections under the name that the app's code uses
// (navigation.NavDirections): it is the served NavDirections, so NavController takes these
// directions as they are.
package navigation;

public interface NavDirections extends androidx.navigation.NavDirections {
}
