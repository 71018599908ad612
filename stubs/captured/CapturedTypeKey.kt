// The captured type's constructor under the name the app's code uses (captured.CapturedTypeKey): a typealias of kotlin-reflect's CapturedTypeConstructor.
package captured

typealias CapturedTypeKey = kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
