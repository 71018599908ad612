// A stand-in for kotlin.jvm.functions.Function0 under the name the app's code uses (app.function.Provider): a
// typealias of the function type, so the merged provider classes implement it and any `() -> Any?` is taken for it.
package app.function

typealias Provider = () -> Any?
