package app.descriptors.impl

// kotlin-reflect's annotation descriptor and annotation set (served) under the names this package uses.
typealias AnnotationEntry = kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
typealias AnnotationSet = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
