package text

/**
 * Ends a toString text: appends the value and the closing character to the builder and gives the
 * whole text (the alignments' "Horizontal(bias=0.5)").
 */
object TextBuilder {
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Float, end: Char): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }
}
