// kotlin-reflect's source element (served) under the name the descriptor code uses (descriptors.SourceElement).
package descriptors

typealias SourceElement = kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
