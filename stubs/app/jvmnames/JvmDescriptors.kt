// Stand-in: the JVM descriptor of a classifier ("Lpkg/Outer$Inner;"), handed on to kotlin-reflect's toJvmDescriptor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.jvmnames

import kotlin.reflect.jvm.internal.calls.toJvmDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor

internal object JvmDescriptors {
    fun descriptorOf(classifier: ClassifierDescriptor): String = classifier.toJvmDescriptor()
}
