// A stand-in for an outlined string helper (builders.StringBuilders): appends the three parts to the builder.
package builders

object StringBuilders {
    @JvmStatic
    fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }
}
