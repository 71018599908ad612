package formatting

/**
 * A count in short form, as the profile headers show followers and views: one decimal and a
 * thousands suffix, a trailing ".0" dropped (999 gives "999", 1200 "1.2k", 1000000 "1M"); zero or
 * less gives "0". The same rule as MessagingUtils.formatCount.
 */
fun Long.formatCount(): String {
    val suffixes = listOf("", "k", "M", "G", "T", "P", "E")
    var num = toDouble()
    var i = 0
    while (num >= 1000.0 && i < suffixes.size - 1) {
        num /= 1000.0
        i++
    }
    val digits = if (num > 0.0) String.format("%.1f", num).let { if (it.endsWith(".0")) it.dropLast(2) else it } else "0"
    return digits + suffixes[i]
}
