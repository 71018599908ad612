// A stand-in for kotlin.jvm.functions.Function1 under the name that the app's code uses (callback.ValueCallback2):
// it is a Function1, so Kotlin takes it wherever a function of 1 argument(s) is wanted.
// The app's code uses it without type arguments. It is the same thing as functions.ValueCallback2 (which Java
// callers such as MemberProfileClickListener take), so it extends that one.
package callback

interface ValueCallback2 : functions.ValueCallback2
