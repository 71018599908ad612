// The runtime's remembered composable lambda under another package name that the app's code uses.
package composelambda

typealias ComposableLambdas = lambdas.ComposableLambdas
