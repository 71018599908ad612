package formatting

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * A price as shown to the user: rounded half-up to two decimals, a whole number without decimals
 * ("30"), otherwise with two ("12.50").
 */
fun Number.format(): String {
    val rounded = BigDecimal.valueOf(toDouble()).setScale(2, RoundingMode.HALF_UP)
    return if (rounded.signum() == 0 || rounded.stripTrailingZeros().scale() <= 0) {
        rounded.toInt().toString()
    } else {
        String.format(Locale.US, "%.2f", rounded)
    }
}
