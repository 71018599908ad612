package format

/**
 * A price or coin amount as the call analytics send it: whole amounts without a decimal part
 * ("12"), others as they are ("12.5").
 */
fun formatAmount(amount: Number): String {
    val value = amount.toDouble()
    return if (value == Math.floor(value) && !value.isInfinite()) value.toLong().toString() else value.toString()
}
