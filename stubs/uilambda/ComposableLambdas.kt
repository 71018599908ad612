// The runtime's remembered composable lambda under the other package name that the app's code uses.
package uilambda

typealias ComposableLambdas = lambdas.ComposableLambdas
