// A stand-in for androidx.navigation.NavDirections under the name that the app's code uses
// (M3.NavDirections): it is the served NavDirections, so NavController takes these directions as
// they are.
package M3;

public interface NavDirections extends androidx.navigation.NavDirections {
}
