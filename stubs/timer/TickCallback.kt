// A countdown's tick under the name the app's code uses (timer.TickCallback): a function with no arguments
// (CarRacingView's tick provider is one).
package timer

typealias TickCallback = () -> Any?
