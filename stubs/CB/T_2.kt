// A stand-in for kotlin-reflect's type alias constructor descriptor under the short name a shrinker gave it
// (CB.T_2), which the app's merged dispatcher builds: Z = its storage manager, e0 = the type alias, h = its return
// type, D = its value parameters. A1 (initialize) records what it is given; a constructor overrides nothing.
package CB

import kotlin.reflect.jvm.internal.impl.descriptors.Modality

open class T_2(
    @JvmField val Z: Any?,
    @JvmField val e0: Any?,
    val underlyingConstructor: k_2?,
    val original: T_2?,
    val annotations: Any?,
    val kind: Any?,
    val source: Any?,
) : x_2 {
    override var k: y_2? = null

    @JvmField
    var h: Any? = null

    private var contextReceivers: List<y_2> = emptyList()
    private var valueParameters: Any? = null
    var extensionReceiver: y_2? = null
    var typeParameters: Any? = null
    var modality: Modality? = null
    var visibility: Any? = null

    fun D(): Any? = valueParameters

    override fun i(): Any? = emptySet<Any?>()

    override fun c(): Any? = kind

    override fun r0(): List<y_2> = contextReceivers

    override fun A1(
        extensionReceiver: y_2?, dispatchReceiver: y_2?, contextReceivers: List<y_2?>, typeParameters: Any?,
        valueParameters: Any?, returnType: Any?, modality: Modality?, visibility: Any?,
    ): x_2 {
        this.extensionReceiver = extensionReceiver
        k = dispatchReceiver
        this.contextReceivers = contextReceivers.filterNotNull()
        this.typeParameters = typeParameters
        this.valueParameters = valueParameters
        h = returnType
        this.modality = modality
        this.visibility = visibility
        return this
    }
}
