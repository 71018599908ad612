// A stand-in for androidx.navigation.NavArgs under the name that the app's code uses
// (args.NavArgs): it is the served NavArgs, so navArgs() takes these argument classes.
package args;

public interface NavArgs extends androidx.navigation.NavArgs {
}
