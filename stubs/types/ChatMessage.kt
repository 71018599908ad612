// A type constructor (the key a substitution is asked for) under the name the app's code uses (types.ChatMessage): a typealias of kotlin-reflect's TypeConstructor.
package types

typealias ChatMessage = kotlin.reflect.jvm.internal.impl.types.TypeConstructor
