package u1

import java.text.DecimalFormat

/** The promo screen's price text (the shrunk name its code calls): whole amounts without decimals, else up to two. */
object a {
    @JvmStatic
    fun o(price: Float): String = DecimalFormat("0.##").format(price)
}
