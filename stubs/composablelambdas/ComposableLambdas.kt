// The runtime's remembered composable lambda under the other package name that the app's code uses.
package composablelambdas

typealias ComposableLambdas = lambdas.ComposableLambdas
