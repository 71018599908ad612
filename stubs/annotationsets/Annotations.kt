// kotlin-reflect's annotation sets under the names that the app's code uses (annotationsets): Annotations is the
// served one; CompositeAnnotations(array) is the served CompositeAnnotations of those sets, in order.
package annotationsets

typealias Annotations = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

fun CompositeAnnotations(delegates: Array<Annotations>): Annotations =
    kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations(*delegates)
