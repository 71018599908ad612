// Stand-in: kotlin-reflect's annotation toString lambda for one argument, "name=value" (arrays by their contents).
package app.annotations

class AnnotationArgumentRenderer : (Any?) -> CharSequence {
    companion object {
        @JvmField
        val INSTANCE = AnnotationArgumentRenderer()
    }

    override fun invoke(entry: Any?): CharSequence {
        val (key, value) = entry as Map.Entry<*, *>
        val valueString = when (value) {
            is BooleanArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is IntArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is Array<*> -> value.contentToString()
            else -> value.toString()
        }
        return "$key=$valueString"
    }
}
