// A repeating action under the name the app's code uses (actions.Action): a function with no arguments.
package actions

typealias Action = () -> Any?
