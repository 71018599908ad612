// A stand-in for kotlin-reflect's function descriptor under the short name a shrinker gave it (CB.x_2): k = its
// dispatch receiver, i = the descriptors it overrides, c = its kind, r0 = its context receivers, A1 = initialize
// (extension receiver, dispatch receiver, context receivers, type parameters, value parameters, return type,
// modality, visibility).
package CB

import kotlin.reflect.jvm.internal.impl.descriptors.Modality

interface x_2 {
    val k: y_2?

    fun i(): Any?

    fun c(): Any?

    fun r0(): List<y_2>

    fun A1(
        extensionReceiver: y_2?, dispatchReceiver: y_2?, contextReceivers: List<y_2?>, typeParameters: Any?,
        valueParameters: Any?, returnType: Any?, modality: Modality?, visibility: Any?,
    ): x_2
}
