// A type parameter's descriptor under the name the app's code uses (declarations.TypeParameter): a typealias of kotlin-reflect's TypeParameterDescriptor.
package declarations

typealias TypeParameter = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
