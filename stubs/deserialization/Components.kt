// A stand-in for kotlin-reflect's deserialization components under the name the app's code uses
// (deserialization.Components): the loader of annotations and constants read from Kotlin metadata.
package deserialization

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader

interface Components {
    val annotationLoader: AnnotationAndConstantLoader<*, *>
}
