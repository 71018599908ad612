// Stand-ins for firebase-encoders-json's (served) package-private JSON encoding pieces under the short names a shrinker
// gave them: d_2 = an encoder's settings (object encoders a, value encoders b, fallback encoder c, ignore nulls d);
// e_2 = the JSON encoding context over a writer: h writes a value, j finishes, b is the writer. The writing hands on to
// the served JsonDataEncoderBuilder's encoder built from the same settings.
package Ga

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import java.io.Writer

class d_2(
    @JvmField val a: Map<Class<*>, ObjectEncoder<*>>,
    @JvmField val b: Map<Class<*>, ValueEncoder<*>>,
    @JvmField val c: ObjectEncoder<Any?>?,
    @JvmField val d: Boolean,
)

class e_2(
    writer: Writer,
    objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    fallbackEncoder: ObjectEncoder<Any?>?,
    ignoreNullValues: Boolean,
) {
    @JvmField
    val b: Writer = writer

    @Suppress("UNCHECKED_CAST")
    private val encoder = JsonDataEncoderBuilder().apply {
        objectEncoders.forEach { (type, encoder) -> registerEncoder(type as Class<Any?>, encoder as ObjectEncoder<Any?>) }
        valueEncoders.forEach { (type, encoder) -> registerEncoder(type as Class<Any?>, encoder as ValueEncoder<Any?>) }
        if (fallbackEncoder != null) registerFallbackEncoder(fallbackEncoder as ObjectEncoder<Any>)
        ignoreNullValues(ignoreNullValues)
    }.build()

    /** Writes [value] as JSON. */
    fun h(value: Any?): e_2 {
        encoder.encode(value!!, b)
        return this
    }

    /** Finishes the document (the encoder closes each value it writes). */
    fun j() {
    }
}
