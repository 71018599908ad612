// A stand-in for androidx.navigation.NavArgs under the shrunk name that the app's code uses
// (M3.g_2): it is the served NavArgs, so navArgs() takes these argument classes.
package M3;

public interface g_2 extends androidx.navigation.NavArgs {
}
