// A substitution keyed by type constructor under the name the app's code uses (types.TypeHolderSubstitution): a typealias of kotlin-reflect's TypeConstructorSubstitution.
package types

typealias TypeHolderSubstitution = kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
